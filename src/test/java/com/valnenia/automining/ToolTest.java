/*
 * Checks tool handling: a tool near breakage is not used, switching picks the best usable tool
 * from the whole inventory, and blocks that need no tool are mined with an unfit tool or a bare
 * hand only when that option is on.
 */
package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnenia.automining.SettingMenu.widgets.Modes;

import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2350;

import org.junit.jupiter.api.Test;

class ToolTest extends GameTest {
    @Test
    void saveToolStopsANearlyBrokenToolAndSwitchTakesTheBestOtherFromTheBackpack() {
        AutoMining.options.setMode(Modes.normal);
        AutoMining.options.setSwitchTool(false);
        set(0, 65, 2, class_2246.STONE);
        aim(0, 65, 2, class_2350.NORTH);
        // Damage 95 of 100 is close enough to breaking that save tools makes no swing in 40 ticks,
        // with switching off so nothing replaces it.
        tool(0, 12).damage = 95;
        press(N);
        ticks(40);
        assertEquals(0, player.swings);
        assertFalse(isAir(0, 65, 2));

        // Slot 20 matches slot 2's speed of 12 and adds level 3 of field_9131, so it beats both
        // slot 2 and the slower slot 5; slot 25 is stronger but nearly broken and must never be in
        // hand.
        tool(2, 12);
        tool(5, 8).enchant(class_1893.field_9131, 3);
        class_1799 best = tool(20, 12).enchant(class_1893.field_9131, 3);
        class_1799 nearlyBroken = tool(25, 12).enchant(class_1893.field_9131, 5);
        nearlyBroken.damage = 95;
        AutoMining.options.setSwitchTool(true);
        for (int i = 0; i < 40; i++) {
            ticks(1);
            assertNotSame(nearlyBroken, player.method_6047());
        }
        assertSame(best, player.method_6047());
        // The selected index stays below 9 although the best stack started in slot 20.
        assertTrue(player.method_31548().field_7545 < 9);
        assertTrue(isAir(0, 65, 2));
    }

    @Test
    void noToolBlocksBreakWithAWrongToolOnlyWhenSet() {
        AutoMining.options.setMode(Modes.normal);
        set(0, 65, 2, class_2246.DIRT);
        aim(0, 65, 2, class_2350.NORTH);
        tool(0, 12);
        press(N);
        ticks(40);
        // Dirt is left while no-tool blocks are off, since the tool is made for stone.
        assertFalse(isAir(0, 65, 2));
        AutoMining.options.setBreakNonToolBlocks(true);
        ticks(40);
        assertTrue(isAir(0, 65, 2));

        // With slot 0 emptied the dirt still breaks, so no tool at all is needed for it.
        player.method_31548().field_7547.set(0, class_1799.EMPTY);
        set(0, 65, 2, class_2246.DIRT);
        ticks(40);
        assertTrue(isAir(0, 65, 2));
    }
}
