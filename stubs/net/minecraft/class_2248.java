// Stand-in for Minecraft's Block: a hardness, whether it needs a tool, and its one state, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_2248 {
    public final float hardness;
    public final boolean needsTool;
    public final class_2680 state = new class_2680(this);

    public class_2248(float hardness, boolean needsTool) {
        this.hardness = hardness;
        this.needsTool = needsTool;
    }
}
