/*
 * Checks a fresh start: loading writes the config file, O and N are bound to the mod's menu and
 * toggle key bindings, O opens the settings screen, and an aimed stone in normal mode yields
 * outline vertices in the frame.
 */
package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnenia.automining.SettingMenu.SettingScreen;
import com.valnenia.automining.SettingMenu.widgets.Modes;

import net.minecraft.class_2246;
import net.minecraft.class_2350;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    @Test
    void freshGameLoadsTheModWithItsKeysAndOutline() {
        assertTrue(CONFIG.exists());
        assertEquals(ClientProcesses.openMenu, net.minecraft.class_304.BY_KEY.get(O));
        assertEquals(ClientProcesses.toggleAutoclick, net.minecraft.class_304.BY_KEY.get(N));

        press(O);
        ticks(1);
        assertInstanceOf(SettingScreen.class, game.field_1755);
        game.field_1755.method_25419();

        // Normal mode is needed, since simple mode draws no area outline.
        AutoMining.options.setMode(Modes.normal);
        set(0, 65, 2, class_2246.STONE);
        aim(0, 65, 2, class_2350.NORTH);
        game.render();
        assertFalse(game.lines.vertices.isEmpty());
    }
}
