// Stand-in for Minecraft's Blocks, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248(0, false);
    public static final class_2248 field_9987 = new class_2248(-1, false);
    public static final class_2248 STONE = new class_2248(1.5F, true);
    public static final class_2248 DIRT = new class_2248(0.5F, false);
    public static final class_2404 WATER = new class_2404();
}
