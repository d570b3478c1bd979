// Stand-in for Minecraft's KeyMapping; registered mappings are reached by key code, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    public static final Map<Integer, class_304> BY_KEY = new HashMap<>();

    public final int key;
    private boolean down;
    private int clicks;

    /**
     * Name and category are dropped; click and set reach a mapping only after
     * KeyMappingRegistry.register.
     */
    public class_304(String name, int keyCode, String category) {
        this.key = keyCode;
    }

    public boolean method_1436() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }

    public boolean method_1434() {
        return down;
    }

    public void method_23481(boolean isDown) {
        down = isDown;
    }

    /** A press and release of the key. */
    public static void click(int keyCode) {
        BY_KEY.get(keyCode).clicks++;
    }

    public static void set(int keyCode, boolean isDown) {
        BY_KEY.get(keyCode).down = isDown;
    }
}
