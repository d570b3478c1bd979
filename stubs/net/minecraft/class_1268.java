// Stand-in for Minecraft's InteractionHand, written for this project: see shared/HOST.md.
package net.minecraft;

public enum class_1268 {
    field_5808
}
