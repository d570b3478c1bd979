// Stand-in for Minecraft's Style, written for this project: see shared/HOST.md.
package net.minecraft;

public record class_2583(class_124 color) {
    public static final class_2583 field_24360 = new class_2583(null);

    public class_2583 method_27706(class_124 newColor) {
        return new class_2583(newColor);
    }
}
