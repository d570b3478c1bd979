// Stand-in for Minecraft's LiquidBlock, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_2404 extends class_2248 {
    public class_2404() {
        super(100, false);
    }
}
