// Stand-in for Fabric API's WorldRenderEvents, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_239;

public final class WorldRenderEvents {
    /**
     * Only two of Fabric's world render events exist in this stub.
     */
    public static final Event<AfterEntities> AFTER_ENTITIES = new Event<>(AfterEntities.class);
    public static final Event<BeforeBlockOutline> BEFORE_BLOCK_OUTLINE = new Event<>(BeforeBlockOutline.class);

    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }

    public interface BeforeBlockOutline {
        boolean beforeBlockOutline(WorldRenderContext context, class_239 hitResult);
    }
}
