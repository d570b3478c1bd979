/*
 * Tests block mining in the three modes against stone placed in front of the player, reading
 * results from which positions have become air. A 3x3 wall at z = 2 with a second layer behind it
 * shows the shape of the normal-mode area and that only the aimed face layer is mined. Other tests
 * check how the speed spaces swings, how max distance and reach limit the area, how save mining
 * keeps a locked target, and which blocks nuke mode leaves.
 */
package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnenia.automining.SettingMenu.SaveMiningModes;
import com.valnenia.automining.SettingMenu.widgets.Icon;
import com.valnenia.automining.SettingMenu.widgets.Modes;

import net.minecraft.class_2246;
import net.minecraft.class_2350;

import org.junit.jupiter.api.Test;

class MiningTest extends GameTest {
    /** A 3x3 stone wall at z = 2 in front of the player, with a second layer at z = 3. */
    private void wall() {
        for (int x = -1; x <= 1; x++) {
            for (int y = 64; y <= 66; y++) {
                set(x, y, 2, class_2246.STONE);
                set(x, y, 3, class_2246.STONE);
            }
        }
        tool(0, 8);
        aim(0, 65, 2, class_2350.NORTH);
    }

    /**
     * Writes the front layer as text, top row first and left to right, '#' for a block and '.' for
     * air, each row ending in '/'; a fully mined face reads ".../.../.../".
     */
    private String wallFront() {
        StringBuilder out = new StringBuilder();
        for (int y = 66; y >= 64; y--) {
            for (int x = -1; x <= 1; x++) {
                out.append(isAir(x, y, 2) ? '.' : '#');
            }
            out.append('/');
        }
        return out.toString();
    }

    private boolean layerBehindIntact() {
        for (int x = -1; x <= 1; x++) {
            for (int y = 64; y <= 66; y++) {
                if (isAir(x, y, 3)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    void simpleModeMinesTheTargetUntilToggledOff() {
        wall();
        // In the default simple mode only the aimed block goes, so after 30 ticks the wall shows
        // just its centre as air.
        press(N);
        ticks(1);
        assertEquals("Auto mining: on", lastMessage());
        ticks(30);
        assertEquals("###/#.#/###/", wallFront());
        set(0, 65, 2, class_2246.STONE);
        press(N);
        ticks(1);
        assertEquals("Auto mining: off", lastMessage());
        int swings = player.swings;
        ticks(20);
        assertEquals(swings, player.swings);
        assertFalse(isAir(0, 65, 2));
    }

    @Test
    void normalModeMinesEachShapeAcrossTheFaceOnly() {
        // Each pattern is the shape's cells read on the wall: Hline's cells 1, 4, 7 are columns 0
        // to 2 of row 1, giving the open middle row, and Vline's 3, 4, 5 are rows 0 to 2 of column
        // 1; a range of 1.0 lets Square clear the whole 3x3 face.
        String[][] shapes = {{"Square", ".../.../.../"}, {"Cross", "#.#/.../#.#/"}, {"Hline", "###/.../###/"},
                {"Vline", "#.#/#.#/#.#/"}, {"Circle", "###/#.#/###/"}};
        for (String[] shape : shapes) {
            // Restarting resets world and options, so each shape begins from a fresh wall.
            startGame();
            AutoMining.options.setMode(Modes.normal);
            AutoMining.options.setMiningRange(1.0);
            AutoMining.options.setShape(Icon.valueOf(shape[0]));
            wall();
            press(N);
            ticks(300);
            assertEquals(shape[1], wallFront(), shape[0]);
            assertTrue(layerBehindIntact(), shape[0]);
        }
    }

    @Test
    void speedSpacesTheHitsAndDistanceAndReachLimitTheArea() {
        AutoMining.options.setMode(Modes.normal);
        set(0, 65, 2, class_2246.STONE);
        tool(0, 1);
        aim(0, 65, 2, class_2350.NORTH);
        press(N);
        // Swings are counted while the stone stands: 10 in the first 20 ticks, 5 more at speed 3.0
        // and 20 more at 0.0, one each tick.
        ticks(20);
        assertEquals(10, player.swings);
        AutoMining.options.setSpeed(3.0);
        ticks(20);
        assertEquals(15, player.swings);
        AutoMining.options.setSpeed(0.0);
        ticks(20);
        assertEquals(35, player.swings);

        // The stone lies beyond a max distance of 1.0, so no swing is made.
        AutoMining.options.setMaxDistance(1.0);
        ticks(20);
        assertEquals(35, player.swings);

        // With range 2.0 the 5x5 wall at z = 4 is the area; its two bottom corners lie out of
        // reach and stay, while the top corner and the centre are mined.
        AutoMining.options.setMaxDistance(5.5);
        AutoMining.options.setMiningRange(2.0);
        tool(0, 45);
        for (int x = -2; x <= 2; x++) {
            for (int y = 63; y <= 67; y++) {
                set(x, y, 4, class_2246.STONE);
            }
        }
        aim(0, 65, 4, class_2350.NORTH);
        ticks(40);
        assertFalse(isAir(2, 63, 4));
        assertFalse(isAir(-2, 63, 4));
        assertTrue(isAir(2, 67, 4));
        assertTrue(isAir(0, 65, 4));
    }

    @Test
    void saveMiningKeepsTheLockedTargetAndSingleStopsAfterTheLayer() {
        AutoMining.options.setMode(Modes.normal);
        AutoMining.options.setSaveMining(SaveMiningModes.ON);
        press(N);
        ticks(1);
        // With save mining on and nothing aimed at, the toggle has no block to lock and reports
        // it.
        assertEquals("No block targeted to lock on", lastMessage());

        wall();
        press(N);
        ticks(1);
        // Aiming at an entity after the toggle shows that mining keeps the locked block rather
        // than following the crosshair.
        game.field_1765 = new net.minecraft.class_3966(new net.minecraft.class_1309(1, 1));
        ticks(30);
        assertTrue(isAir(0, 65, 2));

        startGame();
        AutoMining.options.setMode(Modes.normal);
        AutoMining.options.setSaveMining(SaveMiningModes.SINGLE);
        AutoMining.options.setMiningRange(1.0);
        wall();
        press(N);
        ticks(300);
        // SINGLE ends by itself once the face is mined, with no second press, and leaves the layer
        // behind.
        assertEquals("Layer finished", lastMessage());
        assertEquals(".../.../.../", wallFront());
        assertTrue(layerBehindIntact());
    }

    @Test
    void nukeMinesAroundThePlayerSparingWhatItMustNot() {
        // A 5 by 7 by 5 stone block surrounds the player's two cells; a field_9987 block, water
        // and a block with a block entity are placed inside as things nuke mode must leave.
        AutoMining.options.setMode(Modes.nuke);
        for (int x = -2; x <= 2; x++) {
            for (int y = 60; y <= 66; y++) {
                for (int z = -2; z <= 2; z++) {
                    set(x, y, z, class_2246.STONE);
                }
            }
        }
        set(0, 64, 0, class_2246.AIR);
        set(0, 65, 0, class_2246.AIR);
        set(2, 64, 0, class_2246.field_9987);
        set(-2, 64, 0, class_2246.WATER);
        game.field_1687.setBlockEntity(new net.minecraft.class_2338(0, 64, 2), new net.minecraft.class_2586());
        // A maximum damage of 1000 keeps the fast tool away from breakage over this many blocks,
        // where save tools would stop it.
        tool(0, 45).maxDamage = 1000;
        press(N);
        ticks(200);
        assertFalse(isAir(2, 64, 0));
        assertFalse(isAir(-2, 64, 0));
        assertFalse(isAir(0, 64, 2));
        // The block at y 61 under the player stays while its neighbour at x = 1 goes; mining also
        // reaches y 66 above and z = -2 behind.
        assertFalse(isAir(0, 61, 0));
        assertTrue(isAir(1, 61, 0));
        assertTrue(isAir(-1, 66, -1));
        assertTrue(isAir(0, 64, -2));
    }
}
