// Stand-in for Minecraft's Screen: holds its widgets and routes mouse clicks to them, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public static boolean shiftDown;

    public final class_2561 field_22785;
    public class_310 field_22787;
    public class_327 field_22793;
    public int field_22789;
    public int field_22790;
    public final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void init(class_310 minecraft, int width, int height) {
        field_22787 = minecraft;
        field_22793 = minecraft.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void method_37067() {
        widgets.clear();
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25432() {
    }

    public void method_25394(class_332 gui, int mouseX, int mouseY, float partialTick) {
        for (class_339 widget : widgets) {
            widget.method_25394(gui, mouseX, mouseY, partialTick);
        }
    }

    public void method_25420(class_332 gui, int mouseX, int mouseY, float partialTick) {
    }

    /**
     * Returns the static flag set from outside, unlike Minecraft, whose Screen polls the keyboard
     * for either shift key.
     */
    public static boolean method_25442() {
        return shiftDown;
    }

    /** A mouse click, given to the first widget that takes it. */
    public boolean click(double mouseX, double mouseY, int button) {
        for (class_339 widget : List.copyOf(widgets)) {
            if (widget.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }
}
