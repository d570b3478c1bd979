// Stand-in for Minecraft's Minecraft client: starts the game and the mods, ticks and draws frames, written for this project: see shared/HOST.md.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import dev.architectury.event.Event;
import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class class_310 {
    private static class_310 instance;

    public class_437 field_1755;
    public final class_746 field_1724 = new class_746();
    public final class_315 field_1690;
    public class_239 field_1765;
    public final class_638 field_1687 = new class_638();
    public final class_636 field_1761 = new class_636(this);
    public final class_327 field_1772 = new class_327();
    public boolean singleplayer = true;
    public int width = 427;
    public int height = 240;
    /** What the last frame drew: world lines, and the screen's texts and outlines. */
    public class_4588 lines;
    public class_332 gui;

    /** Starts a game, loads each mod's lang file and client entrypoints, then fires client setup. */
    public class_310() {
        instance = this;
        Event.clearAll();
        class_304.BY_KEY.clear();
        field_1690 = new class_315();
        field_1765 = new class_239(field_1724.method_5836(1), class_239.class_240.field_1333);
        class_2561.loadLang("minecraft");
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
                JsonObject mod;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mod = new Gson().fromJson(reader, JsonObject.class);
                }
                class_2561.loadLang(mod.get("id").getAsString());
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints != null && entrypoints.has("client")) {
                    for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                        ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not load the mods", e);
        }
        ClientLifecycleEvent.CLIENT_SETUP.invoker().stateChanged(this);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void tick() {
        // Only the player ticks before the post-tick event, far less than Minecraft's client tick
        // does.
        field_1724.tick(field_1690.field_1904.method_1434());
        ClientTickEvent.CLIENT_POST.invoker().tick(this);
    }

    public void render() {
        lines = new class_4588();
        WorldRenderContext context = new WorldRenderContext(new class_4587(), new class_4597(lines), new class_4184(field_1724.method_5836(1), field_1724));
        if (field_1765.method_17783() == class_239.class_240.field_1332) {
            // The outline event fires only on a block hit and its result is ignored, whereas in
            // Fabric returning false skips the vanilla outline.
            WorldRenderEvents.BEFORE_BLOCK_OUTLINE.invoker().beforeBlockOutline(context, field_1765);
        }
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(context);
        gui = new class_332();
        if (field_1755 != null) {
            field_1755.method_25394(gui, 0, 0, 1);
        }
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    public boolean method_1542() {
        return singleplayer;
    }

    /** A singleplayer game pauses while a screen is open. */
    public boolean method_1493() {
        // Minecraft also requires the open screen to be a pause screen, while here any open screen
        // pauses a singleplayer game.
        return singleplayer && field_1755 != null;
    }

    public boolean method_47392() {
        return singleplayer;
    }

    public class_1144 method_1483() {
        // Each call makes a fresh sound manager, unlike Minecraft, which keeps a single instance.
        return new class_1144();
    }

    public float method_47600() {
        return 1;
    }
}
