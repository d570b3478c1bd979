// Stand-in for Minecraft's Font, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_327 {
}
