// Stand-in for Minecraft's NarrationElementOutput, written for this project: see shared/HOST.md.
package net.minecraft;

public interface class_6382 {
}
