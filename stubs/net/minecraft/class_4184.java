// Stand-in for Minecraft's Camera, written for this project: see shared/HOST.md.
package net.minecraft;

public record class_4184(class_243 method_19326, class_1297 method_19331) {
}
