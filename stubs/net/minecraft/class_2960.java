// Stand-in for Minecraft's ResourceLocation, written for this project: see shared/HOST.md.
package net.minecraft;

public record class_2960(String path) {
}
