// Stand-in for Minecraft's EnderDragonPart, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1508 extends class_1297 {
    public class_1508(float width, float height) {
        super(width, height);
    }
}
