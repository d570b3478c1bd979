// Stand-in for Minecraft's WidgetSprites, written for this project: see shared/HOST.md.
package net.minecraft;

public record class_8666(class_2960 enabled, class_2960 disabled, class_2960 focused) {
    public class_2960 method_52729(boolean isEnabled, boolean isFocused) {
        return !isEnabled ? disabled : isFocused ? focused : enabled;
    }
}
