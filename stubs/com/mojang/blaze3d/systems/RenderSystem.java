// Stand-in for Minecraft's RenderSystem, written for this project: nothing is painted here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * Empty in this stub; the real call turns on blending.
     */
    public static void enableBlend() {
    }

    public static void enableDepthTest() {
    }
}
