// Stand-in for Minecraft's AbstractSliderButton: a click sets the value from the mouse x, written for this project: see shared/HOST.md.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25344();

    protected abstract void method_25346();

    @Override
    protected void onClick(double mouseX, double mouseY) {
        // Unlike Minecraft, no 4-pixel edge inset, and both hooks run even when the value is
        // unchanged.
        field_22753 = class_3532.method_15350((mouseX - method_46426()) / method_25368(), 0, 1);
        method_25344();
        method_25346();
    }
}
