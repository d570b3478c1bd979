// Stand-in for Minecraft's LevelRenderer's line boxes, written for this project: see shared/HOST.md.
package net.minecraft;

import org.joml.Matrix4f;

public class class_761 {
    public static void method_22982(class_4587 stack, class_4588 consumer, class_238 box, float red, float green, float blue, float alpha) {
        method_22980(stack, consumer, box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324, red, green, blue, alpha);
    }

    public static void method_22980(class_4587 stack, class_4588 consumer, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
        Matrix4f matrix = stack.method_23760().method_23761();
        int[] color = {(int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255)};
        class_265.edges(new double[]{minX, minY, minZ}, new double[]{maxX, maxY, maxZ}, (x0, y0, z0, x1, y1, z1) -> {
            // Sends no normal with either end, unlike Minecraft, whose line boxes give each vertex
            // one.
            consumer.method_22918(matrix, (float) x0, (float) y0, (float) z0).method_1336(color[0], color[1], color[2], color[3]).method_1344();
            consumer.method_22918(matrix, (float) x1, (float) y1, (float) z1).method_1336(color[0], color[1], color[2], color[3]).method_1344();
        });
    }
}
