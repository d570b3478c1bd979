/*
 * Button that cycles the mining shape: a left click steps to the next Icon and a right click to
 * the previous one. Each step stores the shape in AutoMining.options and rebuilds the label.
 * Rendering draws the standard button sprite, then the label, then the selected icon as a pattern
 * of small squares near the right edge.
 */
package com.valnenia.automining.SettingMenu.widgets;

import com.valnenia.automining.AutoMining;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;

public class ShapeButton extends CircleButton {
	public Icon icon;
	public ShapeButton(int x, int y, int sizeX, int sizeY, Icon selectedShape) {
		// The null on-press handler is never invoked, because buttonClick is overridden without
		// calling the parent.
		super(x, y, sizeX, sizeY, class_2561.method_43471("automining.options.shape").method_10852(class_2561.method_43471("automining." + selectedShape)), null, DEFAULT_NARRATION);
		this.icon = selectedShape;
	}

	protected ShapeButton(Builder builder) {
		super(builder);
	}

	@Override
	protected void method_48579(class_332 gui, int mouseX, int mouseY, float delta) {
		gui.method_51422(1.0F, 1.0F, 1.0F, this.field_22765);
		RenderSystem.enableBlend();
		RenderSystem.enableDepthTest();
		gui.method_52706(SPRITES.method_52729(this.field_22763, this.method_25367()), this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364());
		// Resetting the shader color to opaque keeps the alpha tint out of the text and squares
		// drawn next, which carry alpha in their own color.
		gui.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
		class_310 minecraftClient = class_310.method_1551();
		this.method_48589(gui, minecraftClient.field_1772, this.getFGColor() | class_3532.method_15386(this.field_22765 * 255.0F) << 24);
		renderShape(gui);
	}

	public int getFGColor() {
		return this.field_22763 ? 16777215 : 10526880; // white : light gray
	}

	public void nextIcon() {
		Icon[] icons = Icon.values();
		if (icon != null) {
			int i;
			for (i = 0; i < icons.length; i++) {
				if (icons[i] == icon) break;
			}
			i++;
			// Past the last value, or when no match was found, the index wraps to the first icon.
			if (i >= icons.length) i = 0;
			icon = icons[i];
		} else icon = Icon.Square;
	}

	public Icon getIcon() {
		if (icon == null) icon = Icon.Square;
		return icon;
	}

	private void renderShape(class_332 gui){
		var icon = getIcon();
		for (int i = 0; i < icon.getPos().length; i++) {
			// Each position splits into x = pos / 3 and y = pos % 3, so 5 gives x 1 and y 2, drawn
			// at offsets 4 and 6.
			int x = icon.getPos()[i] / 3;
			int y = icon.getPos()[i] % 3;
			renderSquare(gui, 2 + 2 * x, 2 + 2 * y);
		}
	}
	private void renderSquare(class_332 gui, int x_off, int y_off){
		int fgColor = this.getFGColor();
		int color = fgColor | class_3532.method_15386(this.field_22765 * 255.0F) << 24;
		// Offsets scale by field_22759/10 from a point 20 units left of the right edge. With
		// field_22759 = 20, x offset 4 lands 32 pixels left of the right edge, y offset 6 lands 12
		// pixels down, and each square is 4 pixels wide.
		gui.method_49601(this.method_46426() + this.method_25368() + (x_off - 20) * this.field_22759/10, this.method_46427() + y_off * this.field_22759/10, this.field_22759/5, this.field_22759/5, color);
	}
	/**
	 * Gets the V texture coordinate of the button.
	 *
	 * @return the V texture coordinate of the button, based on its active state and
	 * hover status
	 */
	private int getTextureY() {
		int i = 1;
		if (!this.field_22763) {
			i = 0;
		} else if (this.method_25367()) {
			i = 2;
		}
		return 46 + i * 20;
	}

	@Override
	public void buttonClick(boolean isRightclick) {
		if (isRightclick) icon = icon.previous();
		else icon = icon.next();
		AutoMining.options.setShape(icon);
		this.method_25355(class_2561.method_43471("automining.options.shape").method_10852(class_2561.method_43471("automining." + AutoMining.options.getShape())));
	}
}
