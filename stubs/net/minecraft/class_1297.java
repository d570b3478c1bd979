// Stand-in for Minecraft's Entity: a box at a position, looking along a vector, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1297 {
    public double field_6038;
    public double field_5971;
    public double field_5989;
    private double x;
    private double y;
    private double z;
    private final float width;
    private final float height;
    public float eyeHeight;
    public class_243 look = new class_243(0, 0, 1);
    /** Hits taken from the game mode's attack. */
    public int hits;

    public class_1297(float width, float height) {
        this.width = width;
        this.height = height;
        this.eyeHeight = height * 0.85F;
    }

    public void moveTo(double x, double y, double z) {
        this.x = field_6038 = x;
        this.y = field_5971 = y;
        this.z = field_5989 = z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_5836(float partialTick) {
        return new class_243(class_3532.method_16436(partialTick, field_6038, x),
                class_3532.method_16436(partialTick, field_5971, y) + eyeHeight, class_3532.method_16436(partialTick, field_5989, z));
    }

    public float method_5751() {
        return eyeHeight;
    }

    /**
     * The partial tick is ignored and the fixed look vector is returned, unlike Minecraft, which
     * derives the view vector from the interpolated pitch and yaw.
     */
    public class_243 method_5828(float partialTick) {
        return look;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public class_2338 method_23312() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z));
    }

    public class_2350 method_5735() {
        if (Math.abs(look.field_1352) > Math.abs(look.field_1350)) {
            return look.field_1352 > 0 ? class_2350.EAST : class_2350.WEST;
        }
        return look.field_1350 > 0 ? class_2350.SOUTH : class_2350.NORTH;
    }
}
