// Stand-in for Minecraft's FluidState, written for this project: see shared/HOST.md.
package net.minecraft;

public record class_3610(boolean liquid) {
    public boolean method_15769() {
        return !liquid;
    }
}
