package com.valnenia.automining.SettingMenu.widgets;

/**
 * Mining progress of one block of the mining area.
 */
public enum DestroyState {
    UNSET,
    STARTED,
    FINISHED
}
