// Stand-in for Minecraft's Tool: mines the given blocks at its speed, others at 1, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.List;

public record class_9424(float speed, class_2248... blocks) {
    public boolean method_58426(class_2680 state) {
        return List.of(blocks).contains(state.method_26204());
    }

    public float method_58425(class_2680 state) {
        return method_58426(state) ? speed : 1;
    }
}
