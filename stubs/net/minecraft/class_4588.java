// Stand-in for Minecraft's VertexConsumer: keeps each vertex with its colour, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
    /** Each vertex as x, y, z, red, green, blue, alpha (colours 0 to 255). */
    public final List<float[]> vertices = new ArrayList<>();

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f at = matrix.transformPosition(x, y, z, new Vector3f());
        vertices.add(new float[]{at.x, at.y, at.z, 0, 0, 0, 0});
        return this;
    }

    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        float[] vertex = vertices.get(vertices.size() - 1);
        vertex[3] = red;
        vertex[4] = green;
        vertex[5] = blue;
        vertex[6] = alpha;
        return this;
    }

    /**
     * The normal is dropped, unlike Minecraft, which stores it with the vertex.
     */
    public class_4588 method_23763(class_4587.class_4665 pose, float x, float y, float z) {
        return this;
    }

    public void method_1344() {
    }
}
