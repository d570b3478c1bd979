// Stand-in for Minecraft's ChatFormatting, written for this project: see shared/HOST.md.
package net.minecraft;

public enum class_124 {
    field_1079, field_1077
}
