// Stand-in for Minecraft's Player: inventory, food, messages, dig speed and attack strength, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 foodData = new class_1702();
    public boolean creative;
    /** Ticks since the last attack; full strength after 10. */
    public int attackTicks;
    private int eatTicks;
    /** Every message shown, resolved to text. */
    public final List<String> messages = new ArrayList<>();

    public class_1657() {
        super(0.6F, 1.8F);
        eyeHeight = 1.62F;
    }

    public class_1799 method_6047() {
        return inventory.field_7547.get(inventory.field_7545);
    }

    /**
     * Chat and action-bar messages both land in messages; the actionBar flag is ignored.
     */
    public void method_7353(class_2561 message, boolean actionBar) {
        messages.add(message.getString());
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return foodData;
    }

    public boolean method_7337() {
        return creative;
    }

    public float method_7351(class_2680 state) {
        class_9424 tool = method_6047().method_57824(class_9334.field_50077);
        return tool == null ? 1 : tool.method_58425(state);
    }

    public float method_7261(float partialTick) {
        return (float) class_3532.method_15350((attackTicks + partialTick) / 10, 0, 1);
    }

    public double method_55754() {
        return 4.5;
    }

    /** One tick: the attack clock runs, and food in hand is eaten while use is held for 32 ticks. */
    public void tick(boolean useDown) {
        attackTicks++;
        class_1799 held = method_6047();
        class_4174 food = held.method_57824(class_9334.field_50075);
        if (food == null || !useDown) {
            eatTicks = 0;
        } else if (++eatTicks == 32) {
            eatTicks = 0;
            held.count--;
            foodData.foodLevel = Math.min(20, foodData.foodLevel + food.comp_2491());
        }
    }
}
