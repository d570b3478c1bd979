package com.valnenia.automining.fabric;

import com.valnenia.automining.AutoMining;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

/**
 * Fabric client entrypoint: starts the mod and registers its two outline renderers.
 */
public class AutoMiningFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AutoMining.init();
        // RenderSurface runs just before the block outline, RenderHitbox once entities are drawn.
        WorldRenderEvents.BEFORE_BLOCK_OUTLINE.register(new RenderSurface());
        WorldRenderEvents.AFTER_ENTITIES.register(new RenderHitbox());
    }
}
