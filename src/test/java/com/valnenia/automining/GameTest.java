/*
 * Base for the game tests: each test gets a new game object with the config file removed, the
 * player placed and helpers that place blocks, aim the crosshair at a block face, put tool stacks
 * in inventory slots, press keys and advance ticks. Tests read results through block queries, the
 * player's stacks and the player's message list.
 */
package com.valnenia.automining;

import java.io.File;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_746;
import net.minecraft.class_9334;
import net.minecraft.class_9424;

import org.junit.jupiter.api.BeforeEach;

/**
 * Shared fixture: a game started as the player starts it, with no config file, the player
 * standing at (0.5, 64, 0.5) looking south.
 */
abstract class GameTest {
    /**
     * The file the mod reads and writes; startGame deletes it so every test begins from default
     * options.
     */
    static final File CONFIG = new File("run/config/automining.json");
    /**
     * Key codes passed to press; StartTest checks that N is bound to toggleAutoclick and O to
     * openMenu.
     */
    static final int N = 78;
    static final int O = 79;

    class_310 game;
    class_746 player;

    @BeforeEach
    void startGame() {
        CONFIG.delete();
        game = new class_310();
        player = game.field_1724;
        player.moveTo(0.5, 64, 0.5);
    }

    void set(int x, int y, int z, class_2248 block) {
        game.field_1687.setBlock(new class_2338(x, y, z), block);
    }

    boolean isAir(int x, int y, int z) {
        return game.field_1687.method_22347(new class_2338(x, y, z));
    }

    void aim(int x, int y, int z, class_2350 face) {
        game.field_1765 = new class_3965(new class_2338(x, y, z), face);
    }

    /** A stone pickaxe-like tool of the given speed, put in the slot. */
    class_1799 tool(int slot, float speed) {
        // The tool is built with stone as its block, and ToolTest shows that dirt is then not
        // mined with it unless no-tool blocks are allowed.
        class_1799 stack = new class_1799(new class_1792(), 1).set(class_9334.field_50077, new class_9424(speed, class_2246.STONE));
        // Tests mark a tool nearly broken by setting its damage to 95 or 96 of this 100.
        stack.maxDamage = 100;
        player.method_31548().field_7547.set(slot, stack);
        return stack;
    }

    void press(int key) {
        class_304.click(key);
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            game.tick();
        }
    }

    /**
     * Throws IndexOutOfBoundsException when no message has been sent yet.
     */
    String lastMessage() {
        return player.messages.get(player.messages.size() - 1);
    }
}
