// Stand-in for Minecraft's SoundManager, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1144 {
}
