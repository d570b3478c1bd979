/*
 * Abstract base for a settings entry. It holds a caption built from a translation key and offers
 * helpers that format that caption together with a value under shared label keys, while each
 * subclass supplies its widget through createButton.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.SettingMenu.Config;

import net.minecraft.class_2561;
import net.minecraft.class_339;

public abstract class MiningOption {
    private final class_2561 caption;

    public MiningOption(String caption) {
        this.caption = class_2561.method_43471(caption);
    }

    public abstract class_339 createButton(Config options, int x, int y, int width);

    protected class_2561 getCaption() {
        return this.caption;
    }

    protected class_2561 pixelValueLabel(int value) {
        return class_2561.method_43469("options.pixel_value", this.getCaption(), value);
    }

    protected class_2561 percentValueLabel(double value) {
        // The fraction becomes a whole percent by truncation, so 0.456 gives 45 and 0.999 gives
        // 99.
        return class_2561.method_43469("options.percent_value", this.getCaption(), (int)(value * 100.0));
    }

	protected class_2561 percentAddValueLabel(int value) {
		return class_2561.method_43469("options.percent_add_value", getCaption(), value);
	}

    protected class_2561 genericValueLabel(class_2561 value) {
        return class_2561.method_43469("options.generic_value", this.getCaption(), value);
    }

    protected class_2561 genericValueLabel(int value) {
        return this.genericValueLabel(class_2561.method_43470(Integer.toString(value)));
    }
}
