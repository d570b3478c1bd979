/*
 * Before the block outline draws, this outlines each block in a region around the targeted block,
 * sized by the mining range and filtered by the configured shape. Blocks beyond the player's reach
 * are red, the rest green. beforeBlockOutline masks the region by the hit face's axis and runs one
 * loop for red blocks, then an identical loop for green. It hands each position to
 * renderBlockOutline, which writes two-vertex lines from the block's shape. Every path returns
 * true, so the default outline rendering still runs.
 */
package com.valnenia.automining.fabric;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.SettingMenu.widgets.Icon;
import com.valnenia.automining.SettingMenu.widgets.Modes;

import java.awt.Color;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class RenderSurface implements WorldRenderEvents.BeforeBlockOutline {
    @Override
    public boolean beforeBlockOutline(WorldRenderContext context, class_239 hitResult) {
        // Disabled rendering or simple mode returns true without drawing anything.
        if (!AutoMining.options.isRenderTarget() || AutoMining.options.mode() == Modes.simple) return true;

        if (hitResult == null) return true;
        if (hitResult instanceof class_3965 target) {
            class_310 mc = class_310.method_1551();
            assert mc.field_1724 != null;
            class_1657 player = mc.field_1724;
            assert mc.field_1687 != null;
            class_2680 targetState = mc.field_1687.method_8320(target.method_17777());
            // A target whose state reports method_26215 gets no region drawn around it.
            if (targetState.method_26215()) return true;

            class_4184 camera = context.camera();
            class_1297 entity = camera.method_19331();
            class_4587 stack = context.matrixStack();
            class_2338 pos = target.method_17777();
            class_243 loc = target.method_17784();
            class_4597 source = context.consumers();
            if (source == null) return true;
            class_4588 buffer = source.getBuffer(class_1921.method_23594());
            // No translation is pushed between this push and its pop; renderBlockOutline makes
            // each vertex camera-relative itself.
            stack.method_22903();
            class_243 vec3 = camera.method_19326();

            double camX = vec3.method_10216();
            double camY = vec3.method_10214();
            double camZ = vec3.method_10215();

            class_2350 dir = target.method_17780();
            class_2382 axis = dir.method_10163();
            // Taking absolute values gives opposite faces, such as up and down, the same axis
            // vector, so both produce the same region.
            axis = new class_2382(Math.abs(axis.method_10263()), Math.abs(axis.method_10264()), Math.abs(axis.method_10260()));
            class_2382 multVector = (new class_2382(1,1,1)).method_35852(axis);

            // Math.round rounds halves up, so a range of 2.5 gives 3 and the loops span -3 to 3,
            // seven blocks along each axis whose multVector component is 1.
            int range = (int) Math.round(AutoMining.options.getMiningRange());
            int xRange = range * multVector.method_10263();
            int yRange = range * multVector.method_10264();
            int zRange = range * multVector.method_10260();
            // Distances are compared squared; a reach of 4.5 gives a limit of 20.25.
            double reach = mc.field_1724.method_55754();
            // Out-of-reach blocks are drawn red first, reachable ones green afterwards
            for(int x = -xRange; x <= xRange; x++) {
                for(int y = -yRange; y <= yRange; y++) {
                    for(int z = -zRange; z <= zRange; z++) {
                        // The offset applies to the exact hit point, not the block corner, so
                        // reach is measured from method_5836(1f) to the hit location shifted by
                        // whole blocks.
                        class_243 clonePos = new class_243(loc.field_1352+x, loc.field_1351+y, loc.field_1350+z);
                        if (checkShape(x,y,z) && player.method_5836(1f).method_1025(clonePos) > reach * reach) {
                            renderBlockOutline(mc, entity, stack, new class_2338(pos.method_10263()+x, pos.method_10264()+y, pos.method_10260()+z), buffer, camX, camY, camZ, Color.RED);
                        }
                    }
                }
            }
            // The same loop with the complementary test, so each position that passes the shape
            // check is drawn exactly once, green over red.
            for(int x = -xRange; x <= xRange; x++) {
                for(int y = -yRange; y <= yRange; y++) {
                    for(int z = -zRange; z <= zRange; z++) {
                        class_243 clonePos = new class_243(loc.field_1352+x, loc.field_1351+y, loc.field_1350+z);
                        if (checkShape(x,y,z) && player.method_5836(1f).method_1025(clonePos) <= reach * reach) {
                            renderBlockOutline(mc, entity, stack, new class_2338(pos.method_10263()+x, pos.method_10264()+y, pos.method_10260()+z), buffer, camX, camY, camZ, Color.GREEN);
                        }
                    }
                }
            }
            stack.method_22909();
            return true;
        }

        return true;
    }

    /**
     * Tests an offset from the target against the configured shape. Cross keeps offsets lying on
     * any axis, Hline keeps y 0, Vline keeps the vertical column, and Circle keeps offsets
     * strictly inside the unrounded range. With range 2, Circle keeps (1,1,1), since 3 is below 4,
     * but drops (2,0,0), since 4 is not.
     */
    private boolean checkShape(int x, int y, int z) {
        Icon shape = AutoMining.options.getShape();
        return
                switch (shape) {
                    case Square -> true;
                    case Cross -> (x == 0 && y == 0) || (x == 0 && z == 0) || (y == 0 && z == 0);
                    case Hline -> y == 0;
                    case Vline -> x == 0 && z == 0;
                    case Circle ->  x*x+y*y+z*z < AutoMining.options.getMiningRange() * AutoMining.options.getMiningRange();
                };
    }

    private void renderBlockOutline(class_310 mc, class_1297 entity, class_4587 stack, class_2338 pos, class_4588 buffer, double camX, double camY, double camZ, Color color) {
        // The block position is made camera-relative once; each vertex below adds these values to
        // the shape-local coordinates.
        double x = pos.method_10263() - camX;
        double y = pos.method_10264() - camY;
        double z = pos.method_10260() - camZ;

        class_4587.class_4665 pose = stack.method_23760();
        assert mc.field_1687 != null;
        class_2680 targetState = mc.field_1687.method_8320(pos);
        // The shape comes from the block state at this position, using a context built from the
        // camera entity.
        class_265 shape = targetState.method_26172(mc.field_1687, pos, class_3726.method_16195(entity));

        // Each callback writes one line from the min to the max coordinates, with their normalized
        // difference as normal. A span of 1 on every axis gives length sqrt(3), about 1.732, and
        // normal components of about 0.577.
        shape.method_1104((minX, minY, minZ, maxX, maxY, maxZ) -> {
            float dirX = (float) (maxX - minX);
            float dirY = (float) (maxY - minY);
            float dirZ = (float) (maxZ - minZ);
            float length = class_3532.method_15355(dirX * dirX + dirY * dirY + dirZ * dirZ);
            dirX /= length;
            dirY /= length;
            dirZ /= length;

            buffer
                    .method_22918(pose.method_23761(), (float)(minX+x), (float)(minY+y), (float)(minZ+z))
                    .method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                    .method_23763(pose, dirX, dirY, dirZ)
                    .method_1344();

            buffer
                    .method_22918(pose.method_23761(), (float)(maxX+x), (float)(maxY+y), (float)(maxZ+z))
                    .method_1336(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha())
                    .method_23763(pose, dirX, dirY, dirZ)
                    .method_1344();
        });
    }
}
