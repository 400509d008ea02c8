/*
 * Keeps a hilt id and a tip id as two tracked String entries on each class_1667 and exposes them
 * through ArrowDataAccessor. method_5693 registers STICK and FLINT as defaults, method_7462
 * overwrites both from the item of method_54759() and scales field_7571 by tip, and the
 * method_5773 tick hook reads the hilt to choose a particle. The bow and crossbow mixins read the
 * same accessors to scale launch velocity.
 */
package com.quanono.fletcher.fletcher.mixin;

import com.quanono.fletcher.fletcher.ArrowItems;
import com.quanono.fletcher.fletcher.accessors.ArrowDataAccessor;

import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1667.class)
public abstract class ArrowEntityMixin extends class_1665 implements ArrowDataAccessor {

    protected ArrowEntityMixin(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    public void addParticles(CallbackInfo ci) {
        // Particles spawn only on the client, and never while the arrow is in the ground.
        if (!method_37908().field_9236) return;
        if (this.method_65059()) return;
        class_2400 particleType;
        // Any hilt other than BLAZE_ROD and BREEZE_ROD, including the STICK default, returns with
        // no particle.
        String hilt = fletcher$getHilt();
        if (hilt.equals(ArrowItems.Hilt.BLAZE_ROD.getId())) {
            particleType = class_2398.field_27783;
        } else if (hilt.equals(ArrowItems.Hilt.BREEZE_ROD.getId())) {
            particleType = class_2398.field_46911;
        } else return;
        class_243 p = method_19538();
        class_243 v = method_18798();
        // The particle moves opposite to the arrow with 0.2 added on y, so it trails behind and
        // drifts up; velocity (1, 0, 0) gives (-1, 0.2, -0).
        method_37908().method_8406(particleType, p.field_1352, p.field_1351, p.field_1350, -v.field_1352, -v.field_1351+0.2, -v.field_1350);
    }

    @Override
    @Unique
    public String fletcher$getHilt() {
        // Until method_7462 runs, this returns the STICK id registered as the default in
        // injectItemTracker.
        return this.field_6011.method_12789(hiltType);
    }

    @Override
    @Unique
    public String fletcher$getTip() {
        return this.field_6011.method_12789(tipType);
    }

    /**
     * hiltType and tipType are two separate keys created with the same String handler
     * class_2943.field_13326, so one never overwrites the other.
     */
    @Unique
    private static final class_2940<String> hiltType = class_2945.method_12791(ArrowEntityMixin.class, class_2943.field_13326);
    @Unique
    private static final class_2940<String> tipType = class_2945.method_12791(ArrowEntityMixin.class, class_2943.field_13326);

    @Inject(method = "method_5693", at = @At("TAIL"))
    public void injectItemTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        // Both keys get defaults here, so reading them before method_7462 yields the STICK and
        // FLINT ids.
        builder.method_56912(hiltType, ArrowItems.Hilt.STICK.getId());
        builder.method_56912(tipType, ArrowItems.Tip.FLINT.getId());
    }

    @Inject(method = "method_7462", at = @At("TAIL"))
    public void injectItemData(CallbackInfo ci) {
        // Hilt and tip are derived from the item of method_54759() by ArrowItems.getHilt and
        // getTip and stored as their ids.
        this.field_6011.method_12778(hiltType, ArrowItems.getHilt(method_54759().method_7909()).getId());
        this.field_6011.method_12778(tipType, ArrowItems.getTip(method_54759().method_7909()).getId());
        String tip = this.fletcher$getTip();

        // IRON_NUGGET doubles field_7571 and GOLD_NUGGET multiplies it by 1.5, so 2.0 becomes 4.0
        // or 3.0; other tips leave it unchanged.
        if (tip.equals(ArrowItems.Tip.IRON_NUGGET.getId()))
            method_7438(field_7571*2.0);
        else if (tip.equals(ArrowItems.Tip.GOLD_NUGGET.getId()))
            method_7438(field_7571*1.5);
    }

}
