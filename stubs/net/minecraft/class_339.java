// Stand-in for Minecraft's AbstractWidget, written for this project: see shared/HOST.md.
package net.minecraft;

public abstract class class_339 {
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    public float field_22765 = 1.0F;
    protected int field_22759;
    private final int x;
    private final int y;
    private final int width;
    private class_2561 message;
    public class_7919 tooltip;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return field_22759;
    }

    public class_2561 getMessage() {
        return message;
    }

    public void method_25355(class_2561 newMessage) {
        message = newMessage;
    }

    public void method_47400(class_7919 newTooltip) {
        tooltip = newTooltip;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || !field_22764 || button != 0 || !method_25361(mouseX, mouseY)) {
            return false;
        }
        method_25354(class_310.method_1551().method_1483());
        onClick(mouseX, mouseY);
        return true;
    }

    protected abstract void onClick(double mouseX, double mouseY);

    protected boolean method_25361(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + field_22759;
    }

    /**
     * Always false here, while Minecraft's widget keeps a focus flag set through its focus setter.
     */
    public boolean method_25367() {
        return false;
    }

    /**
     * Plays nothing here, whereas Minecraft's widget plays the button click sound.
     */
    public void method_25354(class_1144 soundManager) {
    }

    protected class_5250 method_25360() {
        return class_2561.method_43473().method_10852(message);
    }

    protected void method_37021(class_6382 output) {
    }

    public void method_25394(class_332 gui, int mouseX, int mouseY, float partialTick) {
        if (field_22764) {
            method_48579(gui, mouseX, mouseY, partialTick);
        }
    }

    /**
     * Draws the centred message by default, where Minecraft leaves this method abstract.
     */
    protected void method_48579(class_332 gui, int mouseX, int mouseY, float partialTick) {
        method_48589(gui, class_310.method_1551().field_1772, 0xFFFFFF);
    }

    public void method_48589(class_332 gui, class_327 font, int color) {
        gui.method_27534(font, message, x + width / 2, y + (field_22759 - 8) / 2, color);
    }
}
