package com.valnenia.automining.SettingMenu.widgets;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4264;
import net.minecraft.class_5250;
import net.minecraft.class_6382;
import net.minecraft.class_7919;
import net.minecraft.class_8666;

import org.jetbrains.annotations.NotNull;

/**
 * Button that reports both left and right clicks to its OnPress, passing which one was used.
 * Narration comes from a CreateNarration hook.
 */
public class CircleButton extends class_4264 {
	public static final int SMALL_WIDTH = 120;
	public static final int DEFAULT_WIDTH = 150;
	public static final int DEFAULT_HEIGHT = 20;
	/**
	 * Default narration returns the supplied base message unchanged.
	 */
	protected static final CircleButton.CreateNarration DEFAULT_NARRATION = Supplier::get;
	protected static final class_8666 SPRITES = new class_8666(new class_2960("widget/button"), new class_2960("widget/button_disabled"), new class_2960("widget/button_highlighted"));
	protected final CircleButton.OnPress onPress;
	protected final CircleButton.CreateNarration createNarration;

	protected CircleButton(int x, int y, int width, int height, class_2561 message, CircleButton.OnPress onPress, CircleButton.CreateNarration createNarration) {
		super(x, y, width, height, message);
		this.onPress = onPress;
		this.createNarration = createNarration;
	}

	/**
	 * Creates a new builder to build a {@link CircleButton}.
	 *
	 * @param message the button's message
	 * @param onPress the button's on-press behavior
	 * @return a new {@link CircleButton} builder
	 */
	public static CircleButton.Builder builder(class_2561 message, CircleButton.OnPress onPress) {
		return new CircleButton.Builder(message, onPress);
	}

	/**
	 * The builder's tooltip is null unless tooltip() was called, and it is passed on as is.
	 */
	protected CircleButton(CircleButton.Builder builder) {
		this(builder.x, builder.y, builder.width, builder.height, builder.message, builder.onPress, builder.createNarration);
		this.method_47400(builder.tooltip);
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Both flags must be set. Otherwise the click is not consumed and false is returned.
		if (this.field_22763 && this.field_22764) {
			// Only button codes 0 and 1 are handled. Any other code returns false without running
			// the handler.
			if (button == 0 || button == 1) { //left or right click
				boolean clicked = this.method_25361(mouseX, mouseY);
				if (clicked) {
					this.method_25354(class_310.method_1551().method_1483());
					// Code 1 becomes isRightclick true and code 0 becomes false.
					this.buttonClick(button == 1);
					return true;
				}
				return false;
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * @param isRightclick was the right mousebutton used
	 * Will get overwritten in child classes to produce the button function
	 */
	public void buttonClick(boolean isRightclick) {
		this.onPress.onPress(this, isRightclick);
	}

	/**
	 * Does nothing. Clicks handled in method_25402 reach buttonClick directly.
	 */
	public void method_25306() {
	}

	/**
	 * Returns the narration message of the button.
	 *
	 * @return the message produced by this button's {@link CircleButton.CreateNarration}
	 * @implNote To provide custom narration of the button, use {@link CircleButton.Builder#createNarration} when creating a new button, or override this method if directly instantiating.
	 */
	@Override
	@NotNull
	protected class_5250 method_25360() {
		// The base message is passed lazily, so a CreateNarration can ignore it, wrap it or
		// replace it.
		return this.createNarration.createNarrationMessage(() -> super.method_25360());
	}

	public void method_47399(class_6382 output) {
		this.method_37021(output);
	}

	/**
	 * An interface used to create custom narrations for a button.
	 */
	public interface CreateNarration {
		class_5250 createNarrationMessage(Supplier<class_5250> textSupplier);
	}

	/**
	 * An interface used to handle a button press.
	 */
	public interface OnPress {
		void onPress(CircleButton button, boolean isRightClick);
	}

	/**
	 * Defaults: position 0,0, size 150x20, no tooltip, and DEFAULT_NARRATION.
	 */
	public static class Builder {
		private final class_2561 message;
		private final CircleButton.OnPress onPress;
		private class_7919 tooltip;
		private int x;
		private int y;
		private int width = DEFAULT_WIDTH;
		private int height = DEFAULT_HEIGHT;
		private CircleButton.CreateNarration createNarration = CircleButton.DEFAULT_NARRATION;

		public Builder(class_2561 message, CircleButton.OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/**
		 * Sets the x and y positions of this button, where ({@code 0, 0}) represents the top left.
		 *
		 * @param x the x position in pixels of the left side of the button
		 * @param y the y position in pixels of the top side of the button
		 * @return this builder
		 */
		public CircleButton.Builder pos(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		/**
		 * Sets the width of this button, in pixels.
		 *
		 * @param width the width of the button in pixels
		 * @return this builder
		 */
		public CircleButton.Builder width(int width) {
			this.width = width;
			return this;
		}

		/**
		 * Sets the size of this button, in pixels.
		 *
		 * @param width  the width of the button in pixels
		 * @param height the height of the button in pixels
		 * @return this builder
		 */
		public CircleButton.Builder size(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * Sets the bounds of this button.
		 *
		 * @param x      the x position in pixels of the left side of the button
		 * @param y      the y position in pixels of the top side of the button
		 * @param width  the width of the button in pixels
		 * @param height the height of the button in pixels
		 * @return this builder
		 */
		public CircleButton.Builder bounds(int x, int y, int width, int height) {
			return this.pos(x, y).size(width, height);
		}

		/**
		 * Sets the tooltip of this button.
		 *
		 * @param tooltip the tooltip to show
		 * @return this builder
		 */
		public CircleButton.Builder tooltip(class_7919 tooltip) {
			this.tooltip = tooltip;
			return this;
		}

		/**
		 * Sets the narration of this button.
		 *
		 * @param createNarration the {@link CircleButton.CreateNarration narration} to create
		 * @return this builder
		 */
		public CircleButton.Builder createNarration(CircleButton.CreateNarration createNarration) {
			this.createNarration = createNarration;
			return this;
		}

		/**
		 * Builds the button with the settings in this builder.
		 *
		 * @return the built button
		 */
		public CircleButton build() {
			// Uses the protected CircleButton(Builder) constructor. Subclasses pass their own
			// constructor to build(Function) instead.
			return this.build(CircleButton::new);
		}

		/**
		 * Builds the button with the settings in this builder.
		 *
		 * @param builder a function accepting this builder and returning a sub class of {@link CircleButton}.
		 * @return the built button
		 */
		public CircleButton build(Function<CircleButton.Builder, CircleButton> builder) {
			// The function receives this builder itself, and its result is returned without
			// checks.
			return builder.apply(this);
		}
	}
}
