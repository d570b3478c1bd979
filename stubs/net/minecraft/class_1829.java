// Stand-in for Minecraft's SwordItem, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1829 extends class_1792 {
}
