/*
 * Checks eating while mining: with a low food level the mod takes food in hand, holds the binding
 * field_1904 down until it is eaten, then goes back to the pickaxe. Food is ranked by the
 * nutrition set on each stack, the item field_8367 only counts when epic food is on, and having no
 * usable food stops mining with a message.
 */
package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnenia.automining.SettingMenu.widgets.Modes;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class FoodTest extends GameTest {
    private class_1799 food(int slot, class_1792 item, int nutrition) {
        class_1799 stack = new class_1799(item, 4).set(class_9334.field_50075, new class_4174(nutrition));
        player.method_31548().field_7547.set(slot, stack);
        return stack;
    }

    /**
     * Starts normal-mode mining of one stone with a speed 1 tool in slot 0 and the food level at
     * 6, which is low enough to trigger eating.
     */
    private class_1799 hungryWhileMining() {
        AutoMining.options.setMode(Modes.normal);
        set(0, 65, 2, class_2246.STONE);
        aim(0, 65, 2, class_2350.NORTH);
        class_1799 pickaxe = tool(0, 1);
        player.method_7344().foodLevel = 6;
        press(N);
        return pickaxe;
    }

    @Test
    void takesTheBestFoodEatsItAndGoesBackToTheTool() {
        // Slot 20 offers 10 but its item field_8463 is passed over, so the 8 nutrition stack of
        // slot 15 is taken: 6 + 8 gives 14 and one of its 4 items is used.
        class_1799 pickaxe = hungryWhileMining();
        food(4, new class_1792(), 5);
        class_1799 steak = food(15, new class_1792(), 8);
        food(20, class_1802.field_8463, 10);
        ticks(1);
        assertSame(steak, player.method_6047());
        ticks(12);
        assertTrue(game.field_1690.field_1904.method_1434());
        ticks(40);
        assertEquals(14, player.method_7344().method_7586());
        assertEquals(3, steak.count);
        assertFalse(game.field_1690.field_1904.method_1434());
        assertSame(pickaxe, player.method_6047());
    }

    @Test
    void eatingTheLastOfAStackWhileStillHungryGoesBackToTheTool() {
        AutoMining.options.setSwitchTool(false);
        class_1799 pickaxe = hungryWhileMining();
        player.method_7344().foodLevel = 4;
        food(3, new class_1792(), 2).count = 1;
        food(5, new class_1792(), 1);
        ticks(120);
        assertEquals(7, player.method_7344().method_7586());
        assertSame(pickaxe, player.method_6047());
    }

    @Test
    void goldenApplesOnlyWithEpicFoodAndNoFoodStopsMining() {
        hungryWhileMining();
        class_1799 apple = food(20, class_1802.field_8367, 10);
        ticks(1);
        assertEquals("No food left", lastMessage());
        int swings = player.swings;
        ticks(20);
        assertEquals(swings, player.swings);

        // Mining was stopped by the missing food, so after epic food is turned on it has to be
        // toggled on again with N.
        AutoMining.options.setEpicFood(true);
        press(N);
        ticks(11);
        assertSame(apple, player.method_6047());
    }
}
