// The example game, written for this project on the stand-in host: it does the host's and the
// player's part only; all mining and every text come from the mod.
package example;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.class_9334;
import net.minecraft.class_9424;

public class ExampleGame {
    public static void main(String[] args) {
        class_310 game = new class_310();
        game.field_1724.moveTo(0.5, 64, 0.5);
        for (int x = -1; x <= 1; x++) {
            for (int y = 64; y <= 66; y++) {
                game.field_1687.setBlock(new class_2338(x, y, 2), class_2246.STONE);
            }
        }
        game.field_1724.method_31548().field_7547.set(0, new class_1799(new class_1792(), 1).set(class_9334.field_50077, new class_9424(8, class_2246.STONE)));
        game.field_1765 = new class_3965(new class_2338(0, 65, 2), class_2350.NORTH);

        class_304.click(78);
        for (int tick = 0; tick < 40; tick++) {
            game.tick();
        }
        for (int y = 66; y >= 64; y--) {
            StringBuilder row = new StringBuilder("wall y=" + y + ":");
            for (int x = -1; x <= 1; x++) {
                row.append(game.field_1687.method_22347(new class_2338(x, y, 2)) ? " ." : " #");
            }
            System.out.println(row);
        }

        class_304.click(78);
        game.tick();
        game.field_1724.messages.forEach(message -> System.out.println("action bar: " + message));
        class_304.click(79);
        game.tick();
        game.render();
        System.out.println("screen:");
        game.gui.texts.forEach(text -> System.out.println("  " + text));
    }
}
