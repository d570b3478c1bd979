// Stand-in for Minecraft's Enchantments, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9131 = new class_1887();
    public static final class_1887 field_9118 = new class_1887();
}
