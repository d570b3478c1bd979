// Stand-in for Minecraft's BlockEntity, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_2586 {
}
