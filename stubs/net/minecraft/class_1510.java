// Stand-in for Minecraft's EnderDragon: a body with three parts, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1510 extends class_1309 {
    private final class_1508[] parts = {new class_1508(1, 1), new class_1508(5, 3), new class_1508(2, 2)};

    public class_1510() {
        super(16, 8);
    }

    /**
     * Three parts here, where Minecraft's dragon has eight.
     */
    public class_1508[] method_5690() {
        return parts;
    }
}
