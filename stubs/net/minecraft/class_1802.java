// Stand-in for Minecraft's Items, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8463 = new class_1792();
    public static final class_1792 field_8367 = new class_1792();
}
