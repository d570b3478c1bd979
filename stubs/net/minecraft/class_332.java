// Stand-in for Minecraft's GuiGraphics: keeps the texts and outlines drawn, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> texts = new ArrayList<>();
    /** Each outline as x, y, width, height, colour. */
    public final List<int[]> outlines = new ArrayList<>();

    public void method_51422(float red, float green, float blue, float alpha) {
    }

    /**
     * Draws and records nothing, so sprites never show in texts or outlines.
     */
    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        outlines.add(new int[]{x, y, width, height, color});
    }

    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) {
        texts.add(text.getString());
    }
}
