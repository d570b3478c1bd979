// Stand-in for Minecraft's MultiBufferSource (one line buffer), written for this project: see shared/HOST.md.
package net.minecraft;

public record class_4597(class_4588 lines) {
    /**
     * Ignores the render type, so every type gets the same line buffer.
     */
    public class_4588 getBuffer(class_1921 type) {
        return lines;
    }
}
