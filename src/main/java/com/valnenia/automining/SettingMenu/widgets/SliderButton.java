/*
 * Slider widget bound to a SliderOption. It starts at the option's current value mapped to 0–1,
 * writes each moved position back through the option, and shows the option's own label.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.SettingMenu.Config;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_7919;

public class SliderButton extends class_357 {
    private final SliderOption option;
    private final Config options;

    public SliderButton(Config options, int x, int y, int width, int hight, SliderOption option, class_7919 tooltip) {
        super(x, y, width, hight, class_2561.method_43473(), (float)option.toPct(option.get(options)));
        this.option = option;
        this.options = options;
        this.method_47400(tooltip);
        // Called here because the parent received empty text, so the label is filled in before the
        // first draw.
        this.method_25346();
    }

    protected void method_25344() {
        this.option.set(this.options, this.option.toValue(this.field_22753));
    }

    protected void method_25346() {
        this.method_25355(this.option.getMessage(this.options));
    }
}
