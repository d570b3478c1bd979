/*
 * Tests the settings screen and the world outlines through rendered frames. The screen tests find
 * widgets by the start of their text, click inside them at a fraction of their width and read
 * labels and options back. The outline tests count the line vertices of a frame, 24 for each box,
 * and sort them by colour: green for blocks of the area, red for blocks out of reach and for an
 * entity's eye band, white for an entity's box and blue for its look line.
 */
package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.valnenia.automining.SettingMenu.Config;
import com.valnenia.automining.SettingMenu.SaveMiningModes;
import com.valnenia.automining.SettingMenu.widgets.Icon;
import com.valnenia.automining.SettingMenu.widgets.Modes;

import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.class_1309;
import net.minecraft.class_1508;
import net.minecraft.class_1510;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_339;
import net.minecraft.class_3966;
import net.minecraft.class_437;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SettingsAndOutlinesTest extends GameTest {
    /**
     * Labels of the rows that normal and nuke modes both show, each followed by a space as rows()
     * joins them.
     */
    static final String SHARED_ROWS = "Eat at hunger Mining speed Attack delay Shape Save tools Switch tools Mine no-tool blocks ";

    List<String> texts() {
        game.render();
        return game.gui.texts;
    }

    /** The rows on screen, each label cut before its value. */
    String rows() {
        // A text without a colon, like the screen title, is kept whole.
        return texts().stream().map(t -> t.split(":")[0] + " ").collect(Collectors.joining());
    }

    class_339 widget(String label) {
        // The first widget whose text starts with the label wins, so a label that begins an
        // earlier widget's text would pick that one; no match throws.
        return game.field_1755.widgets.stream().filter(w -> w.getMessage().getString().startsWith(label)).findFirst().orElseThrow();
    }

    String click(String label, double at, int button) {
        class_339 w = widget(label);
        // The click lands one pixel below the widget's top edge at the given fraction of its
        // width, which sets a slider to that point; button 1 steps cycling buttons backwards.
        game.field_1755.click(w.method_46426() + at * w.method_25368(), w.method_46427() + 1, button);
        // Done closes the screen, so no label can be read back and null is returned.
        return game.field_1755 == null ? null : widget(label).getMessage().getString();
    }

    /** Vertices of the last frame in the colour r,g,b. */
    List<float[]> drawn(int r, int g, int b) {
        // Each vertex holds its position relative to the camera in slots 0 to 2 and its colour in
        // slots 3 to 5.
        return game.lines.vertices.stream().filter(v -> v[3] == r && v[4] == g && v[5] == b).toList();
    }

    int icon() {
        game.render();
        // Counts the icon cells drawn, 5 for Cross and 8 for Circle.
        return game.gui.outlines.size();
    }

    int frame() {
        game.render();
        return game.lines.vertices.size();
    }

    @AfterEach
    void releaseShift() {
        // The shift flag is static, so it is cleared after each test to keep it out of the next
        // one.
        class_437.shiftDown = false;
    }

    @Test
    void settingsScreenEditsTheOptionsAndDoneSavesThem() throws Exception {
        press(O);
        ticks(1);
        assertEquals("AutoMining Settings", texts().get(0));
        // One click moves from simple to normal, which shows every toggle row below.
        click("Mode", .5, 0);
        String[] toggles = {"Save tools", "Switch tools", "Mine no-tool blocks", "Highlight target", "Eat golden apples", "Swing tools"};
        List<Predicate<Config>> options = List.of(Config::isSaveTool, Config::isSwitchTool, Config::isBreakNonToolBlocks,
                Config::isRenderTarget, Config::isEpicFood, Config::isSwingTools);
        for (int i = 0; i < toggles.length; i++) {
            boolean was = options.get(i).test(AutoMining.options);
            assertEquals(toggles[i] + ": " + (was ? "off" : "on"), click(toggles[i], .5, 0));
            assertEquals(!was, options.get(i).test(AutoMining.options));
        }
        // Shape steps from Square to Cross; two backward clicks then wrap Cross to Square and on
        // to Circle.
        assertEquals("Shape: Cross", click("Shape", .5, 0));
        assertEquals(5, icon());
        click("Shape", .5, 1);
        assertEquals("Shape: Circle", click("Shape", .5, 1));
        assertEquals(8, icon());
        assertEquals(Icon.Circle, AutoMining.options.getShape());
        // Save mining goes OFF to ON, then two backward clicks go ON to OFF and wrap to SINGLE.
        assertEquals("Save mining: ON", click("Save mining", .5, 0));
        click("Save mining", .5, 1);
        assertEquals("Save mining: SINGLE", click("Save mining", .5, 1));
        assertEquals(SaveMiningModes.SINGLE, AutoMining.options.getSaveMining());

        click("Done", .5, 0);
        assertNull(game.field_1755);
        String saved = Files.readString(CONFIG.toPath());
        // saveTool reads false because the loop flipped it from its default.
        assertEquals(true, saved.contains("\"shape\": \"Circle\"") && saved.contains("\"saveMining\": \"SINGLE\"")
                && saved.contains("\"saveTool\": false") && saved.contains("\"mode\": \"normal\""), saved);
    }

    @Test
    void modeButtonCyclesItsRowsAndNukeNeedsShiftInSingleplayer() {
        press(O);
        ticks(1);
        // Simple mode shows only the Mode and Done rows.
        assertEquals("AutoMining Settings Mode Done ", rows());
        click("Mode", .5, 0);
        assertEquals("AutoMining Settings Mode Range Max distance " + SHARED_ROWS
                + "Highlight target Save mining Eat golden apples Swing tools Done ", rows());
        // Without shift, normal goes straight back to simple; nuke is also skipped outside
        // singleplayer even with shift held.
        click("Mode", .5, 0);
        assertEquals(Modes.simple, AutoMining.options.mode());
        click("Mode", .5, 0);
        class_437.shiftDown = true;
        game.singleplayer = false;
        click("Mode", .5, 0);
        assertEquals(Modes.simple, AutoMining.options.mode());
        click("Mode", .5, 0);
        game.singleplayer = true;
        click("Mode", .5, 0);
        class_437.shiftDown = false;
        // With shift in singleplayer the cycle reaches nuke, which shows the shared rows plus
        // golden apples and swing tools but no range, distance, highlight or save mining.
        assertEquals("AutoMining Settings Mode " + SHARED_ROWS + "Eat golden apples Swing tools Done ", rows());
        assertEquals("Mode: simple", click("Mode", .5, 0));
    }

    @Test
    void slidersSnapToTheirStepAndNameTheirValues() {
        AutoMining.options.setMode(Modes.normal);
        press(O);
        ticks(1);
        // A third of the way along snaps Range to 2.5.
        assertEquals("Range: 2.5", click("Range", .33, 0));
        assertEquals(2.5, AutoMining.options.getMiningRange());
        assertEquals("Max distance: 3.5", click("Max distance", .5, 0));
        // The top end of max distance reads off yet stores 5.5.
        assertEquals("Max distance: off", click("Max distance", .99, 0));
        assertEquals(5.5, AutoMining.options.getMaxDistance());
        // The low end of eat at hunger reads off and stores -0.5.
        assertEquals("Eat at hunger: off", click("Eat at hunger", 0, 0));
        assertEquals(-0.5, AutoMining.options.getKeepFood());
        assertEquals("Mining speed: Fastest", click("Mining speed", 0, 0));
        assertEquals("Mining speed: Normal", click("Mining speed", .5, 0));
        assertEquals("Mining speed: Slowest", click("Mining speed", .99, 0));
        assertEquals("Attack delay: automatic", click("Attack delay", 0, 0));
        assertEquals("Attack delay: 1 tick = 0.05 sec", click("Attack delay", .01, 0));
        // One tick is 0.05 seconds, so 30 ticks show as 1.5 seconds.
        assertEquals("Attack delay: 30 ticks = 1.5 sec", click("Attack delay", .5, 0));
        assertEquals(30, AutoMining.options.getAttackSpeed());
    }

    /**
     * Builds a square of stone 2 × size + 1 wide at z = 2 around (0, 65) and aims at its centre's
     * north face; size 3 gives 7 × 7.
     */
    void wall(int size) {
        for (int x = -size; x <= size; x++) {
            for (int y = 65 - size; y <= 65 + size; y++) {
                set(x, y, 2, class_2246.STONE);
            }
        }
        aim(0, 65, 2, class_2350.NORTH);
    }

    @Test
    void miningAreaIsOutlinedByRangeAndShape() {
        wall(3);
        AutoMining.options.setMiningRange(2.0);
        // Simple mode draws no area outline.
        assertEquals(0, frame());
        AutoMining.options.setMode(Modes.normal);
        // Blocks outlined per shape at range 2.0, in Icon order: Square covers 5 × 5 = 25, Hline
        // and Vline 5 each, Cross and Circle 9; all lie in reach, so every vertex is green.
        int[] blocks = {25, 9, 5, 5, 9};
        for (Icon shape : Icon.values()) {
            AutoMining.options.setShape(shape);
            assertEquals(blocks[shape.ordinal()] * 24, frame(), shape.name());
            assertEquals(frame(), drawn(0, 255, 0).size());
        }
        AutoMining.options.setRenderTarget(false);
        assertEquals(0, frame());
        AutoMining.options.setRenderTarget(true);
        aim(0, 65, 1, class_2350.NORTH);
        // Aiming at the air at z = 1 draws nothing.
        assertEquals(0, frame());
    }

    @Test
    void blocksBeyondReachAreOutlinedRed() {
        wall(3);
        AutoMining.options.setMode(Modes.normal);
        // Range 3.0 covers all 49 blocks of the 7 × 7 wall.
        AutoMining.options.setMiningRange(3.0);
        assertEquals(49 * 24, frame());
        // only the two bottom corners lie beyond reach
        assertEquals(2 * 24, drawn(255, 0, 0).size());
        drawn(255, 0, 0).forEach(v -> assertEquals(true, Math.abs(v[0]) >= 2.5 && v[1] < -2.6));
        set(0, 64, 5, class_2246.STONE);
        // A lone block at z = 5 gives one red box; the air around it in the area gets no outline.
        aim(0, 64, 5, class_2350.NORTH);
        assertEquals(24, frame());
        assertEquals(24, drawn(255, 0, 0).size());
    }

    @Test
    void targetedEntityGetsItsBoxEyeBandAndLookLine() {
        class_1309 mob = new class_1309(0.6F, 1.8F);
        mob.moveTo(0.5, 64, 3.5);
        game.field_1765 = new class_3966(mob);
        // Simple mode draws nothing for an entity.
        assertEquals(0, frame());
        AutoMining.options.setMode(Modes.normal);
        // Normal mode draws 50 vertices: 24 for the white box, 24 for the red eye band and 2 for
        // the blue look line.
        assertEquals(50, frame());
        assertEquals(24, drawn(255, 255, 255).size());
        // The band sits at the mob's eye height, 1.53 above its feet at y 64, measured from the
        // camera at y 65.62.
        drawn(255, 0, 0).forEach(v -> assertEquals(64 + 1.53 - 65.62, v[1], 0.011));
        assertEquals(24, drawn(255, 0, 0).size());
        List<float[]> look = drawn(0, 0, 255);
        // The look line runs two blocks, from z 3 to z 5 relative to the camera, starting at the
        // mob's z of 3.5.
        assertEquals(3, look.get(0)[2], 1e-5);
        assertEquals(5, look.get(1)[2], 1e-5);
        AutoMining.options.setRenderTarget(false);
        assertEquals(0, frame());
    }

    @Test
    void dragonPartsAreBoxedWhereTheyAreNow() {
        AutoMining.options.setMode(Modes.normal);
        class_1510 dragon = new class_1510();
        dragon.moveTo(0.5, 64, 10.5);
        // field_5989 is set apart from each moveTo position, so the expected z shows which of the
        // two the boxes follow.
        dragon.field_5989 = 9.5;
        class_1508 head = dragon.method_5690()[0];
        head.moveTo(0.5, 70, 4.5);
        head.field_5989 = 1.5;
        game.field_1765 = new class_3966(dragon);
        frame();
        // Parts are drawn in their own colour; three of them give 72 vertices.
        List<float[]> parts = drawn(63, 255, 0);
        assertEquals(3 * 24, parts.size());
        // the head, a 1x1 box around z 4.5, seen from the eyes at z 0.5
        assertEquals(3.5, parts.get(0)[2], 1e-5);
    }
}
