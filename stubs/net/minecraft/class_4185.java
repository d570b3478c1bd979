// Stand-in for Minecraft's Button, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_4185 extends class_4264 {
    private final OnPress onPress;

    private class_4185(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.height, builder.message);
        this.onPress = builder.onPress;
    }

    public static Builder method_46430(class_2561 message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void method_25306() {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_2561 message;
        private final OnPress onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        private Builder(class_2561 message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46437(int newWidth, int newHeight) {
            width = newWidth;
            height = newHeight;
            return this;
        }

        public Builder method_46433(int newX, int newY) {
            x = newX;
            y = newY;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}
