package com.valnenia.automining.SettingMenu;

/**
 * OFF mines what the crosshair shows. ON locks the target and mines on; SINGLE locks it and stops
 * once the layer is done.
 */
public enum SaveMiningModes {
    OFF,
    ON,
    SINGLE;

    /**
     * Going round wraps: SINGLE steps to OFF.
     */
    public SaveMiningModes next() {
        return values()[(ordinal() + 1) % values().length];
    }

    /**
     * Adding the length before subtracting keeps the index non-negative: from OFF (0), (0 + 3 - 1)
     * % 3 = 2 gives SINGLE.
     */
    public SaveMiningModes previous() {
        return values()[(ordinal() + values().length - 1) % values().length];
    }
}
