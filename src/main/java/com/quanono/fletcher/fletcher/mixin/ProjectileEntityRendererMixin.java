/*
 * Draws extra hilt and tip texture layers over the projectiles class_876 renders. method_3933 sees
 * the entity and keeps its ArrowDataAccessor. The render hook gets only a class_9999 state, so it
 * reads the hilt and tip ids from the accessor kept last. Each id maps to a texture in the
 * fletcher namespace, and field_53181 is drawn once for each texture found, using the state's
 * angles.
 */
package com.quanono.fletcher.fletcher.mixin;

import com.quanono.fletcher.fletcher.ArrowItems;
import com.quanono.fletcher.fletcher.accessors.ArrowDataAccessor;

import net.minecraft.class_1665;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_876;
import net.minecraft.class_897;
import net.minecraft.class_9940;
import net.minecraft.class_9999;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_876.class)
public abstract class ProjectileEntityRendererMixin<T extends class_1665, S extends class_9999> extends class_897<T, S> {

    protected ProjectileEntityRendererMixin(class_5617.class_5618 context) {
        super(context);
    }

    @Shadow @Final private class_9940 field_53181;

    /**
     * Holds the accessor of the most recent entity passed to method_3933 that implements
     * ArrowDataAccessor. It stays null until such an entity comes, and the render hook draws
     * nothing while it is null.
     */
    @Unique
    private ArrowDataAccessor dataAccessor;

    /**
     * Keeps the accessor before delegating, so the result super gives is returned unchanged.
     */
    @Override
    public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
        if (entity instanceof ArrowDataAccessor accessor) dataAccessor = accessor;
        return super.method_3933(entity, frustum, x, y, z);
    }

    /**
     * Runs after the usual render, so the layers are drawn on top of the base arrow.
     */
    @Inject(method = "method_3936(Lnet/minecraft/class_9999;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V", at = @At("TAIL"))
    public void injectRender(class_9999 projectileEntityRenderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        if (dataAccessor == null) return;

        // This push and the method_22909 at the end keep the two rotations from staying on
        // matrixStack after the hook.
        matrixStack.method_22903();
        // Uses field_53258 - 90 on one axis and field_53257 on the other; for example, a
        // field_53258 of 90 gives no turn on the first axis.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(projectileEntityRenderState.field_53258 - 90.0F));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(projectileEntityRenderState.field_53257));

            final class_2960 hilt = getHilt(dataAccessor.fletcher$getHilt());
            final class_2960 tip = getTip(dataAccessor.fletcher$getTip());
            // Each layer takes its own buffer for its texture, and the model is set again from the
            // state before drawing. A null texture skips the layer, as happens for a stick hilt or
            // a flint tip.
            if (hilt != null) {
                class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23576(hilt));
                this.field_53181.method_62058(projectileEntityRenderState);
                this.field_53181.method_60879(matrixStack, vertexConsumer, light, class_4608.field_21444);
            }

            if (tip != null) {
                class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(class_1921.method_23576(tip));
                this.field_53181.method_62058(projectileEntityRenderState);
                this.field_53181.method_60879(matrixStack, vertexConsumer, light, class_4608.field_21444);
            }

        matrixStack.method_22909();
    }



    @Unique
    @Nullable
    private static class_2960 getTip(String tipId) {
        class_2960 tip = null;
        if (tipId.equals(ArrowItems.Tip.IRON_NUGGET.getId())) tip = WEIGHTED_TIP;
        else if (tipId.equals(ArrowItems.Tip.GOLD_NUGGET.getId())) tip = GILDED_TIP;
        else if (tipId.equals(ArrowItems.Tip.GLOWSTONE_DUST.getId())) tip = SPECTRAL_TIP;
        else if (tipId.equals(ArrowItems.Tip.ECHO_SHARD.getId())) tip = SONIC_TIP;
        else if (tipId.equals(ArrowItems.Tip.ENDER_PEARL.getId())) tip = TELEPORTATION_TIP;
        else if (tipId.equals(ArrowItems.Tip.SLIMEBALL.getId())) tip = BOUNCY_TIP;
        return tip;
    }

    @Unique
    @Nullable
    private static class_2960 getHilt(String hiltId) {
        class_2960 hilt = null;
        if (hiltId.equals(ArrowItems.Hilt.BLAZE_ROD.getId())) hilt = BLAZE_HILT;
        else if (hiltId.equals(ArrowItems.Hilt.BREEZE_ROD.getId())) hilt = BREEZE_HILT;
        return hilt;
    }



    @Unique
    private static final class_2960 BLAZE_HILT = class_2960.method_60655("fletcher", "textures/entity/projectiles/hilts/blaze_hilt.png");
    @Unique
    private static final class_2960 BREEZE_HILT = class_2960.method_60655("fletcher", "textures/entity/projectiles/hilts/breeze_hilt.png");
    @Unique
    private static final class_2960 WEIGHTED_TIP = class_2960.method_60655("fletcher", "textures/entity/projectiles/tips/iron_arrow.png");
    @Unique
    private static final class_2960 GILDED_TIP = class_2960.method_60655("fletcher", "textures/entity/projectiles/tips/gold_arrow.png");
    @Unique
    private static final class_2960 SPECTRAL_TIP = class_2960.method_60655("fletcher", "textures/entity/projectiles/tips/spectral_arrow.png");
    @Unique
    private static final class_2960 SONIC_TIP = class_2960.method_60655("fletcher", "textures/entity/projectiles/tips/sonic_arrow.png");
    @Unique
    private static final class_2960 TELEPORTATION_TIP = class_2960.method_60655("fletcher", "textures/entity/projectiles/tips/teleporting_arrow.png");
    @Unique
    private static final class_2960 BOUNCY_TIP = class_2960.method_60655("fletcher", "textures/entity/projectiles/tips/bouncy_arrow.png");
}
