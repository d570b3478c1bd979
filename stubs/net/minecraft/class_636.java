// Stand-in for Minecraft's MultiPlayerGameMode: breaks blocks by progress, attacks, picks items, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_636 {
    private final class_310 minecraft;
    /** Breaking progress by position, 0 to 1. */
    public final Map<class_2338, Float> progress = new HashMap<>();

    public class_636(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    public boolean method_2910(class_2338 pos, class_2350 direction) {
        return method_2902(pos, direction);
    }

    public boolean method_2902(class_2338 pos, class_2350 direction) {
        class_746 player = minecraft.field_1724;
        class_2680 state = minecraft.field_1687.method_8320(pos);
        float hardness = state.method_26214(minecraft.field_1687, pos);
        if (state.method_26215() || hardness < 0 && !player.method_7337()) {
            return false;
        }
        class_1799 held = player.method_6047();
        class_9424 tool = held.method_57824(class_9334.field_50077);
        boolean rightTool = !state.method_29291() || tool != null && tool.method_58426(state);
        float done = progress.merge(pos, player.method_7351(state) / hardness / (rightTool ? 30 : 100), Float::sum);
        if (done >= 1 || player.method_7337()) {
            progress.remove(pos);
            minecraft.field_1687.setBlock(pos, class_2246.AIR);
            if (held.method_7936() > 0 && hardness > 0) {
                held.damage++;
            }
        }
        return true;
    }

    /**
     * Only counts a hit and resets the attack timer, while Minecraft's attack also sends it to the
     * server and lets the player deal damage.
     */
    public void method_2918(class_1657 player, class_1297 target) {
        target.hits++;
        player.attackTicks = 0;
    }

    /** Swaps the slot with the first empty hotbar slot, else the selected one, and selects it. */
    public void method_2916(int slot) {
        class_1661 inventory = minecraft.field_1724.method_31548();
        int hotbar = inventory.field_7545;
        for (int i = 8; i >= 0; i--) {
            if (inventory.field_7547.get(i).method_7960()) {
                hotbar = i;
            }
        }
        inventory.field_7547.set(slot, inventory.field_7547.set(hotbar, inventory.field_7547.get(slot)));
        inventory.field_7545 = hotbar;
    }
}
