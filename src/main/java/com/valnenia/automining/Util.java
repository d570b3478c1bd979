package com.valnenia.automining;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_5250;

public class Util {

    /**
     * Only the block state is looked at; the held tool plays no part.
     */
    public static boolean blockRequiresTool(class_2680 blockState) {
        return blockState.method_29291();
    }

    /**
     * The translated on or off text, green for on and red for off.
     */
    public static class_5250 booleanTextComponent(boolean value) {
        class_5250 text = class_2561.method_43471(value ? "automining.true" : "automining.false");
        return text.method_10862(class_2583.field_24360.method_27706(value ? class_124.field_1077 : class_124.field_1079));
    }
}
