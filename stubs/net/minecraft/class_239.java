// Stand-in for Minecraft's HitResult; a plain one is a miss, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_239 {
    private final class_243 location;
    private final class_240 type;

    public class_239(class_243 location, class_240 type) {
        this.location = location;
        this.type = type;
    }

    public class_240 method_17783() {
        return type;
    }

    public class_243 method_17784() {
        return location;
    }

    public enum class_240 {
        field_1333, field_1332, field_1331
    }
}
