// Stand-in for Minecraft's Holder, written for this project: see shared/HOST.md.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
