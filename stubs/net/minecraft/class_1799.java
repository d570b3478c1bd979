// Stand-in for Minecraft's ItemStack, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    public int count;
    public int damage;
    public int maxDamage;
    private final Map<class_9334<?>, Object> components = new HashMap<>();
    private final class_9304 enchantments = new class_9304();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /**
     * Damage and max damage are plain fields defaulting to zero here, whereas Minecraft reads them
     * from the stack's data components.
     */
    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9334<T> type) {
        return method_7960() ? null : (T) components.get(type);
    }

    public class_9304 method_58657() {
        return enchantments;
    }

    public <T> class_1799 set(class_9334<T> type, T value) {
        components.put(type, value);
        return this;
    }

    public class_1799 enchant(class_1887 enchantment, int level) {
        enchantments.levels.put(new class_6880<>(enchantment), level);
        return this;
    }
}
