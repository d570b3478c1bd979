// Stand-in for Minecraft's FoodData, written for this project: see shared/HOST.md.
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;

    public int method_7586() {
        return foodLevel;
    }
}
