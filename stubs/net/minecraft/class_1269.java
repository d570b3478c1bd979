// Stand-in for Minecraft's InteractionResult, written for this project: see shared/HOST.md.
package net.minecraft;

public enum class_1269 {
    field_5811
}
