package com.valnenia.automining.SettingMenu.widgets;

/**
 * Mining shapes. Each holds the cells 0..8 of a 3x3 icon that draw it, column = cell / 3 and
 * row = cell % 3.
 */
public enum Icon {
    Square(0, 1, 2, 3, 4, 5, 6, 7, 8),
    Cross(1, 3, 4, 5, 7),
    Hline(1, 4, 7),
    Vline(3, 4, 5),
    /**
     * The icon draws a ring, yet the tests mine and outline Circle by distance: range 2 gives 9
     * blocks, range 1 only the target.
     */
    Circle(0, 1, 2, 3, 5, 6, 7, 8);

    private final int[] pos;

    Icon(int... pos) {
        this.pos = pos;
    }

    /**
     * This is the constant's own array, so writing into it changes the icon everywhere.
     */
    public int[] getPos() {
        return pos;
    }

    public Icon next() {
        return values()[(ordinal() + 1) % values().length];
    }

    public Icon previous() {
        return values()[(ordinal() + values().length - 1) % values().length];
    }
}
