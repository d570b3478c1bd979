/*
 * Draws outlines around the entity in the client's current hit result, after entities render, when
 * target rendering is on and the mode is not Modes.simple. afterEntities checks these conditions,
 * gets the pose stack and a line buffer from the render context, and passes the camera position
 * and partial tick to renderHitbox. renderHitbox moves the stack to the entity's interpolated
 * position relative to the camera. It then draws the main box, one box per part for class_1510
 * entities, a thin eye-height box for class_1309 entities, and a line along the entity's look
 * vector.
 */
package com.valnenia.automining.fabric;

import com.valnenia.automining.AutoMining;
import com.valnenia.automining.SettingMenu.widgets.Modes;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1508;
import net.minecraft.class_1510;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_761;

import org.joml.Matrix4f;

public class RenderHitbox implements WorldRenderEvents.AfterEntities {
    @Override
    public void afterEntities(WorldRenderContext context) {
        // Returning here, before any push, leaves the stack untouched when the feature is off.
        if (!AutoMining.options.isRenderTarget() || AutoMining.options.mode() == Modes.simple) return;

        class_310 mc = class_310.method_1551();
        class_239 hitResult = mc.field_1765;
        // Only entity hits are drawn; block hits and misses leave without rendering.
        if (!(hitResult instanceof class_3966 target)) return;
        class_1297 targetEntity = target.method_17782();

        class_4587 stack = context.matrixStack();
        class_4597 source = context.consumers();
        // Returning before the push keeps the push and pop balanced when there is no consumer
        // source.
        if (source == null) return;
        class_4588 buffer = source.getBuffer(class_1921.method_23594());
        assert stack != null;

        // This push pairs with the pop after renderHitbox, which discards every translation
        // renderHitbox applies.
        stack.method_22903();
        class_243 vec3 = context.camera().method_19326();
        // The same partial tick places the main box, the class_1510 parts and the look line.
        renderHitbox(stack, buffer, targetEntity, vec3, mc.method_47600());
        stack.method_22909();
    }

    private static void renderHitbox(class_4587 poseStack, class_4588 vertexConsumer, class_1297 entity, class_243 vec, float partialTicks) {
        class_310 mc = class_310.method_1551();

        // Blends previous-tick fields with the current position by the partial tick; for example,
        // previous x 10, current x 11 and tick 0.25 give 10.25.
        double posx = class_3532.method_16436(mc.method_47600(), entity.field_6038, entity.method_23317());
        double posy = class_3532.method_16436(mc.method_47600(), entity.field_5971, entity.method_23318());
        double posz = class_3532.method_16436(mc.method_47600(), entity.field_5989, entity.method_23321());
        // Subtracting the camera position makes the translation camera-relative; an entity at
        // 10.25 with the camera at 8.0 moves the stack by 2.25.
        double x = posx - vec.field_1352;
        double y = posy - vec.field_1351;
        double z = posz - vec.field_1350;

        poseStack.method_22904(x, y, z);
        // The box is shifted by the negated current position into local coordinates, so it sits
        // around the origin that the translation just moved onto the entity.
        class_238 aabb = entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321());
        class_761.method_22982(poseStack, vertexConsumer, aabb, 1.0F, 1.0F, 1.0F, 1.0F);


        // The offsets are the negated body position, so adding a part's interpolated position
        // gives its displacement from the body. That displacement stacks on the body translation
        // already applied; a part at x 12.5 with the body at 10.25 moves by 2.25.
        if (entity instanceof class_1510) {
            double offsetX = -class_3532.method_16436(partialTicks, entity.field_6038, entity.method_23317());
            double offsetY = -class_3532.method_16436(partialTicks, entity.field_5971, entity.method_23318());
            double offsetZ = -class_3532.method_16436(partialTicks, entity.field_5989, entity.method_23321());

            for (class_1508 enderDragonPart : ((class_1510)entity).method_5690()) {
                // Each part gets its own push and pop, so one part's translation does not build up
                // into the next.
                poseStack.method_22903();
                double partX = offsetX + class_3532.method_16436(partialTicks, enderDragonPart.field_6038, enderDragonPart.method_23317());
                double partY = offsetY + class_3532.method_16436(partialTicks, enderDragonPart.field_5971, enderDragonPart.method_23318());
                double partZ = offsetZ + class_3532.method_16436(partialTicks, enderDragonPart.field_5989, enderDragonPart.method_23321());
                poseStack.method_22904(partX, partY, partZ);
                class_761.method_22982(poseStack, vertexConsumer, enderDragonPart.method_5829().method_989(
                        -enderDragonPart.method_23317(),
                        -enderDragonPart.method_23318(),
                        -enderDragonPart.method_23321()
                ), 0.25F, 1.0F, 0.0F, 1.0F);
                poseStack.method_22909();
            }
        }

        if (entity instanceof class_1309) {
            // Thin red box at eye height
            float epsilon = 0.01f;
            // Epsilon 0.01 on either side of method_5751 makes a box 0.02 tall, spanning the main
            // box in x and z.
            class_761.method_22980(poseStack, vertexConsumer, aabb.field_1323, entity.method_5751()-epsilon, aabb.field_1321, aabb.field_1320, entity.method_5751()+epsilon, aabb.field_1324, 1.0f, 0.0f, 0.0f, 1.0f);
        }

        class_243 vec3 = entity.method_5828(partialTicks);
        Matrix4f matrix4f = poseStack.method_23760().method_23761();
        class_4587.class_4665 pose = poseStack.method_23760();
        vertexConsumer.method_22918(matrix4f, 0.0F, entity.method_5751(), 0.0F).method_1336(0, 0, 255, 255).method_23763(pose, (float)vec3.field_1352, (float)vec3.field_1351, (float)vec3.field_1350).method_1344();
        vertexConsumer.method_22918(matrix4f, (float)(vec3.field_1352 * 2.0), (float)(entity.method_5751() + vec3.field_1351 * 2.0), (float)(vec3.field_1350 * 2.0)).method_1336(0, 0, 255, 255).method_23763(pose, (float)vec3.field_1352, (float)vec3.field_1351, (float)vec3.field_1350).method_1344();

    }
}
