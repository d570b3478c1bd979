// Stand-in for Minecraft's DataComponents (and DataComponentType), written for this project: see shared/HOST.md.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_4174> field_50075 = new class_9334<>();
    public static final class_9334<class_9424> field_50077 = new class_9334<>();

    private class_9334() {
    }
}
