// Stand-in for Minecraft's BlockState, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.AIR;
    }

    public class_3610 method_26227() {
        return new class_3610(block instanceof class_2404);
    }

    public float method_26214(class_638 level, class_2338 pos) {
        return block.hardness;
    }

    public boolean method_29291() {
        return block.needsTool;
    }

    /**
     * Any non-air block gives a full cube here and the context is ignored, unlike Minecraft, where
     * the shape depends on the block.
     */
    public class_265 method_26172(class_638 level, class_2338 pos, class_3726 context) {
        return new class_265(method_26215());
    }

    public class_9062 method_55780(class_1799 stack, class_638 level, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    public class_1269 method_55781(class_638 level, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }
}
