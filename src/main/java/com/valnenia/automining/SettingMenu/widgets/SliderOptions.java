/*
 * Declares the slider settings of the mining menu. Each getter and setter reads or writes the
 * shared AutoMining.options directly and ignores the Config argument it is handed. Each label
 * callback turns the current value into text, replacing special values with words.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.SettingMenu.Config;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class SliderOptions {
    public static final SliderOption MINING_RANGE = new SliderOption("automining.options.range", 0, 8, 0.5f,
            options -> AutoMining.options.getMiningRange(),
            (miningOptions, value) -> AutoMining.options.setMiningRange(value),
            (options, option) -> {
                double value = option.get(options);
                // This label shows only for a stored value of -1, which toValue never yields from
                // this 0–8 slider.
                if (value == -1) {
                    return option.genericLabel("Speedmining");
                } else {
                    return option.genericLabel(Double.toString(value));
                }
            });

    public static final SliderOption MINING_DISTANCE = new SliderOption("automining.options.distance", 1, 5.5, 0.5f,
            options -> AutoMining.options.getMaxDistance(),
            (miningOptions, value) -> AutoMining.options.setMaxDistance(value),
            (options, option) -> {
                double value = option.get(options);
                // Only the top step, 5.5, exceeds 5, so the far right position shows the
                // translated automining.false text instead of a number.
                if (5 < value) {
                    return option.genericValueLabel(class_2561.method_43471("automining.false"));
                } else {
                    return option.genericLabel(Double.toString(value));
                }
            });

    public static final SliderOption KEEP_FOOD = new SliderOption("automining.options.food", -.5, 9, .5f,
            options -> AutoMining.options.getKeepFood(),
            (miningOptions, value) -> AutoMining.options.setKeepFood(value),
            (options, option) -> {
                double value = option.get(options);
                // Only the bottom step, -0.5, is negative, so the far left shows automining.false
                // and every other step shows its number.
                if (value < 0) {
                    return option.genericValueLabel(class_2561.method_43471("automining.false"));
                } else {
                    return option.genericLabel(Double.toString(value));
                }
            });

    public static final SliderOption MINING_SPEED = new SliderOption("automining.options.speed", 0, 4, 1,
            options -> AutoMining.options.getSpeed(),
            (miningOptions, value) -> AutoMining.options.setSpeed(value),
            (options, option) -> {
                // Step size 1 keeps values whole, so rounding maps each position to one of the
                // five keys; any other stored value shows automining.error.
                int speed = (int)Math.round(option.get(options));
                class_5250 component = switch (speed) {
                    case 0 -> class_2561.method_43471("automining.speed0");
                    case 1 -> class_2561.method_43471("automining.speed1");
                    case 2 -> class_2561.method_43471("automining.speed2");
                    case 3 -> class_2561.method_43471("automining.speed3");
                    case 4 -> class_2561.method_43471("automining.speed4");
                    default -> class_2561.method_43471("automining.error");
                };
                return option.genericValueLabel(component);
           });
    public static final SliderOption ATTACK_SPEED = new SliderOption("automining.options.attack_speed", 0, 60, 1,
            options -> (double) AutoMining.options.getAttackSpeed(),
            (miningOptions, value) -> AutoMining.options.setAttackSpeed((int) Math.round(value)),
            (options, option) -> {
                long tick = Math.round(option.get(options));
                if (tick == 0) {
                    return option.genericLabel("automatic");
                } else {
                    // Values are divided by 20 to give seconds: 30 reads "30 ticks = 1.5 sec" and
                    // 1 reads "1 tick = 0.05 sec".
                    return option.genericLabel(tick+" tick"+(tick>1?"s":"")+" = "+tick/20f+" sec");
                }
            });
}
