// Stand-in for Minecraft's BlockHitResult, made from the block and the face hit, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2338 pos;
    private final class_2350 direction;

    public class_3965(class_2338 pos, class_2350 direction) {
        // The location is always the centre of the hit face, not the exact hit point.
        super(new class_243(pos.method_10263() + 0.5 + direction.method_10163().method_10263() * 0.5,
                pos.method_10264() + 0.5 + direction.method_10163().method_10264() * 0.5,
                pos.method_10260() + 0.5 + direction.method_10163().method_10260() * 0.5), class_240.field_1332);
        this.pos = pos;
        this.direction = direction;
    }

    public class_2338 method_17777() {
        return pos;
    }

    public class_2350 method_17780() {
        return direction;
    }
}
