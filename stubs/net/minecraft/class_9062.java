// Stand-in for Minecraft's ItemInteractionResult, written for this project: see shared/HOST.md.
package net.minecraft;

public enum class_9062 {
    field_47731
}
