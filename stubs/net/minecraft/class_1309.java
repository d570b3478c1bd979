// Stand-in for Minecraft's LivingEntity, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1309 extends class_1297 {
    public int swings;

    public class_1309(float width, float height) {
        super(width, height);
    }

    /**
     * Only counts swings, where Minecraft's swing also starts the arm animation.
     */
    public void method_6104(class_1268 hand) {
        swings++;
    }
}
