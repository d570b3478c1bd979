/*
 * Drives auto attacking through the shared game fixture: a living target stands in front of the
 * player and is set as the crosshair hit, and N is pressed while binding 0 is held, so the toggle
 * turns attacking on instead of mining. The tests count the target's hits over ticks to check how
 * the attack delay spaces them, and check which sword stack ends up in hand when several are
 * carried.
 */
package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.valnenia.automining.SettingMenu.widgets.Modes;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1893;
import net.minecraft.class_304;
import net.minecraft.class_3966;

import org.junit.jupiter.api.Test;

class AttackTest extends GameTest {
    private final class_1309 target = new class_1309(0.6F, 1.8F);

    /**
     * Puts a sword stack with the given sharpness level in the slot, with 100 as its maximum
     * damage, so tests can mark it nearly broken by raising its damage.
     */
    private class_1799 sword(int slot, int sharpness) {
        class_1799 stack = new class_1799(new class_1829(), 1).enchant(class_1893.field_9118, sharpness);
        stack.maxDamage = 100;
        player.method_31548().field_7547.set(slot, stack);
        return stack;
    }

    private void toggleWithAttackHeld() {
        AutoMining.options.setMode(Modes.normal);
        target.moveTo(0.5, 64, 2.5);
        game.field_1765 = new class_3966(target);
        // Binding 0 is held only during the one tick of the toggle and then released.
        class_304.set(0, true);
        press(N);
        ticks(1);
        class_304.set(0, false);
    }

    @Test
    void attacksTheTargetSpacedByTheAttackSpeedOrAtFullStrength() {
        // With a delay of 5 the 18 ticks after the toggle give 3 hits; with 0 (automatic) the next
        // 12 ticks and then 10 ticks give one more hit each.
        sword(0, 0);
        AutoMining.options.setAttackSpeed(5);
        toggleWithAttackHeld();
        assertEquals("Auto attacking: on", lastMessage());
        ticks(17);
        assertEquals(3, target.hits);

        AutoMining.options.setAttackSpeed(0);
        ticks(12);
        assertEquals(4, target.hits);
        ticks(10);
        assertEquals(5, target.hits);
    }

    @Test
    void switchTakesTheSharpestSwordAndStopsWithoutOne() {
        tool(0, 8);
        sword(3, 1);
        // Slot 7 is the sharpest but sits at 96 of 100 damage, so the level 4 sword of slot 12 is
        // the one expected in hand.
        sword(7, 5).damage = 96;
        class_1799 sharpest = sword(12, 4);
        toggleWithAttackHeld();
        ticks(2);
        assertSame(sharpest, player.method_6047());
        assertEquals(1, target.hits);

        startGame();
        // The target belongs to the test object, not the game, so restarting keeps its hit count
        // and it is cleared by hand.
        target.hits = 0;
        tool(0, 8);
        toggleWithAttackHeld();
        ticks(1);
        assertEquals("No usable sword left", lastMessage());
        ticks(20);
        assertEquals(0, target.hits);

        // In simple mode a sword must already be in hand, so with only the tool in slot 0 the
        // toggle asks for one.
        AutoMining.options.setMode(Modes.simple);
        class_304.set(0, true);
        press(N);
        ticks(1);
        assertEquals("Take a sword in hand to auto attack", lastMessage());
    }
}
