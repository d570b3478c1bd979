// Stand-in for Minecraft's Mth, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_3532 {
    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }

    public static double method_15350(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float method_15355(float value) {
        return (float) Math.sqrt(value);
    }
}
