// Stand-in for Minecraft's Inventory, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = new class_2371<>(36, class_1799.EMPTY);
    public int field_7545;

    public static boolean method_7380(int slot) {
        return slot >= 0 && slot < 9;
    }
}
