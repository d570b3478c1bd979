// Stand-in for Minecraft's LocalPlayer, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_746 extends class_1657 {
}
