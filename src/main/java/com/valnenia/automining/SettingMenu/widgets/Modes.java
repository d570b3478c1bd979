package com.valnenia.automining.SettingMenu.widgets;

/**
 * Mining modes in the order the mode button cycles them. The button shows the name.
 */
public enum Modes {
    simple,
    normal,
    /**
     * A saved nuke is read back as normal, as ConfigTest expects.
     */
    nuke
}
