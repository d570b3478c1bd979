// Stand-in for Minecraft's Options: attack and use on the left (0) and right (1) mouse buttons, written for this project: see shared/HOST.md.
package net.minecraft;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

public class class_315 {
    public final class_304 field_1832 = new class_304("key.attack", 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", 1, "key.categories.gameplay");

    public class_315() {
        KeyMappingRegistry.register(field_1832);
        KeyMappingRegistry.register(field_1904);
    }
}
