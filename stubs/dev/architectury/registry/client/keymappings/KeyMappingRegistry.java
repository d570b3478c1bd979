// Stand-in for Architectury's KeyMappingRegistry, written for this project.
package dev.architectury.registry.client.keymappings;

import net.minecraft.class_304;

public class KeyMappingRegistry {
    public static void register(class_304 mapping) {
        class_304.BY_KEY.put(mapping.key, mapping);
    }
}
