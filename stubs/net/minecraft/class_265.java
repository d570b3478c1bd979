// Stand-in for Minecraft's VoxelShape: a full cube, or empty, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_265 {
    private final boolean empty;

    public class_265(boolean empty) {
        this.empty = empty;
    }

    public void method_1104(LineConsumer consumer) {
        if (!empty) {
            edges(new double[]{0, 0, 0}, new double[]{1, 1, 1}, consumer);
        }
    }

    /** Calls the consumer with each of the box's 12 edges. */
    public static void edges(double[] min, double[] max, LineConsumer consumer) {
        for (int axis = 0; axis < 3; axis++) {
            for (int corner = 0; corner < 4; corner++) {
                double[] from = min.clone();
                for (int bit = 0; bit < 2; bit++) {
                    int other = (axis + 1 + bit) % 3;
                    from[other] = (corner >> bit & 1) == 0 ? min[other] : max[other];
                }
                double[] to = from.clone();
                to[axis] = max[axis];
                consumer.consume(from[0], from[1], from[2], to[0], to[1], to[2]);
            }
        }
    }

    public interface LineConsumer {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
