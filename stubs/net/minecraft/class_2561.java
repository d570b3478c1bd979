// Stand-in for Minecraft's Component: resolves keys from the loaded lang files, written for this project: see shared/HOST.md.
package net.minecraft;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
    /** The game's own few keys, and those of each loaded mod. */
    Map<String, String> LANG = new HashMap<>(Map.of("options.generic_value", "%s: %s", "gui.done", "Done"));

    String getString();

    static class_5250 method_43471(String key) {
        return new class_5250(key, null);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, new Object[0]).literal();
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    /** Reads assets/NAMESPACE/lang/en_us.json from the classpath, where it is. */
    @SuppressWarnings("unchecked")
    static void loadLang(String namespace) {
        try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                LANG.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
