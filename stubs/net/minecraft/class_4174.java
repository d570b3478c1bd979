// Stand-in for Minecraft's FoodProperties, written for this project: see shared/HOST.md.
package net.minecraft;

public record class_4174(int comp_2491) {
}
