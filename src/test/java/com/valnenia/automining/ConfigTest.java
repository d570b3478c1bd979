/*
 * Checks that loading the config writes a file of defaults when it is missing or cannot be parsed,
 * that values stored by saveConfig are read back, and that nuke mode is not restored from disk.
 * Each check clears the loaded options first so loadConfig reads the file again rather than
 * keeping what is in memory.
 */
package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valnenia.automining.SettingMenu.Config;
import com.valnenia.automining.SettingMenu.SaveMiningModes;
import com.valnenia.automining.SettingMenu.widgets.Icon;
import com.valnenia.automining.SettingMenu.widgets.Modes;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigTest {
    private static final File FILE = GameTest.CONFIG;

    /** A fresh start: nothing loaded yet in this process. */
    private static Config load() {
        AutoMining.options = null;
        AutoMining.loadConfig();
        return AutoMining.options;
    }

    @Test
    void missingFileIsWrittenWithDefaultsAndSavedValuesReadBack() throws Exception {
        // This class does not use the GameTest fixture, so the file is deleted here to keep
        // earlier tests from leaving one behind.
        FILE.delete();
        assertEquals(Modes.simple, load().mode());
        assertTrue(Files.readString(FILE.toPath()).contains("\"miningRange\": 0.0"));

        AutoMining.options.setMode(Modes.normal);
        AutoMining.options.setMiningRange(2.5);
        AutoMining.options.setShape(Icon.Vline);
        AutoMining.options.setSaveMining(SaveMiningModes.SINGLE);
        AutoMining.saveConfig();
        Config read = load();
        assertEquals(Modes.normal, read.mode());
        assertEquals(2.5, read.getMiningRange());
        assertEquals(Icon.Vline, read.getShape());
        assertEquals(SaveMiningModes.SINGLE, read.getSaveMining());
    }

    @Test
    void unreadableFileIsReplacedByDefaults() throws Exception {
        // Half an object is not valid JSON, so loading falls back to defaults and overwrites the
        // file with them.
        Files.writeString(FILE.toPath(), "{ not json");
        assertEquals(4.0, load().getMaxDistance());
        assertTrue(Files.readString(FILE.toPath()).contains("\"maxDistance\": 4.0"));
    }

    @Test
    void configSavedInNukeModeLoadsAsNormal() {
        FILE.delete();
        // Nuke is stored as the mode, yet the next load gives normal.
        load().setMode(Modes.nuke);
        AutoMining.saveConfig();
        assertEquals(Modes.normal, load().mode());
    }
}
