/*
 * Slider setting described by a range, a step size and three callbacks that read the value, store
 * it and build its label from a Config. toPct and toValue convert between stored values and the
 * 0–1 slider position. Both pass through clamp, so every value snaps to the step grid and stays in
 * range. createButton wires the option into a SliderButton of height 20.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.SettingMenu.Config;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_7919;

public class SliderOption extends MiningOption {
    protected final float steps;
    protected final double minValue;
    /**
     * Not final: setMaxValue changes the range, which shifts the position mapping for every later
     * toPct or toValue call.
     */
    protected double maxValue;
    private final Function<Config, Double> getter;


    private final BiConsumer<Config, Double> setter;
    private final BiFunction<Config, SliderOption, class_2561> toString;
    private final class_7919 tooltip;

    public SliderOption(String caption, double minValue, double maxValue, float stepSize, Function<Config, Double> getter, BiConsumer<Config, Double> setter, BiFunction<Config, SliderOption, class_2561> toString, class_2561 component) {
        super(caption);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.steps = stepSize;
        this.getter = getter;
        this.setter = setter;
        this.toString = toString;
        this.tooltip = class_7919.method_47407(component);
    }
    public SliderOption(String caption, double minValue, double maxValue, float stepSize, Function<Config, Double> getter, BiConsumer<Config, Double> setter, BiFunction<Config, SliderOption, class_2561> toString) {
        this(caption, minValue, maxValue, stepSize, getter, setter, toString, class_2561.method_43473());
    }

    public class_339 createButton(Config options, int x, int y, int width) {
        return new SliderButton(options, x, y, width, 20, this, this.tooltip);
    }

    public double toPct(double value) {
        // With range 0–8 and step 0.5, value 3.3 snaps to 3.5 and maps to 3.5 / 8 = 0.4375.
        return class_3532.method_15350((this.clamp(value) - this.minValue) / (this.maxValue - this.minValue), 0.0, 1.0);
    }

    public double toValue(double pct) {
        // The position is linearly interpolated and then snapped, so 0.44 on range 0–8 gives 3.52,
        // stored as 3.5.
        return this.clamp(class_3532.method_16436(class_3532.method_15350(pct, 0.0, 1.0), this.minValue, this.maxValue));
    }

    private double clamp(double value) {
        if (this.steps > 0.0F) {
            // Snapping uses multiples of the step counted from zero, not from minValue. A step of
            // zero or less skips snapping and only clamps.
            value = this.steps * Math.round(value / this.steps);
        }

        return class_3532.method_15350(value, this.minValue, this.maxValue);
    }
    public double getMinValue() {return this.minValue;};
    public double getMaxValue() {return this.maxValue;};
    public void setMaxValue(float value) {this.maxValue = value;};

    public void set(Config options, double value) {
        this.setter.accept(options, value);
    }

    public double get(Config options) {
        return this.getter.apply(options);
    }

    public class_2561 getMessage(Config options) {
        return this.toString.apply(options, this);
    }

    protected class_2561 genericLabel(String text) {
        return this.genericValueLabel(class_2561.method_43470(text));
    }
}
