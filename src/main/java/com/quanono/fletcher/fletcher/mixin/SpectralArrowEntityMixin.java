/*
 * Gives class_1679 arrows a hilt id and a tip id kept as tracked data, which the other hooks and
 * the renderer read through ArrowDataAccessor. The ids are registered with stick and flint
 * defaults. Every constructor and every load then sets them from the arrow's item stack.
 * Construction also scales the damage for iron and gold tips. At the end of each tick the hooks
 * reset field_7636 and, on the client, leave particles chosen by the hilt.
 */
package com.quanono.fletcher.fletcher.mixin;

import com.quanono.fletcher.fletcher.ArrowItems;
import com.quanono.fletcher.fletcher.accessors.ArrowDataAccessor;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1679;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1679.class)
public abstract class SpectralArrowEntityMixin extends class_1665 implements ArrowDataAccessor {
    @Shadow private int field_7636;

    protected SpectralArrowEntityMixin(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Runs at the end of every tick, so any change method_5773 made to field_7636 during the tick
     * is overwritten.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    public void modifyDuration(CallbackInfo ci) {
        // 8 minutes -> 9600 ticks
        this.field_7636 = 9600;
    }

    /**
     * Runs on the client only, and is skipped while method_65059 is true. Blaze rod and breeze rod
     * hilts each pick a particle; any other hilt returns without one.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    public void addParticles(CallbackInfo ci) {
        if (!this.method_37908().field_9236) return;
        if (this.method_65059()) return;

        class_2400 particle;
        final String hiltId = this.fletcher$getHilt();

        if (hiltId.equals(ArrowItems.Hilt.BLAZE_ROD.getId())) particle = class_2398.field_27783;
        else if (hiltId.equals(ArrowItems.Hilt.BREEZE_ROD.getId())) particle = class_2398.field_46911;
        else return;

        final class_243 position = this.method_19538();
        final class_243 velocity = this.method_18798();

        // The particle's velocity is the arrow's velocity reversed, plus 0.2 on y; for example,
        // (1, 0, 0) gives (-1, 0.2, 0).
        this.method_37908().method_8406(
                particle,
                position.field_1352, position.field_1351, position.field_1350,
                - velocity.field_1352, - velocity.field_1351 + 0.2, - velocity.field_1350
        );
    }

    @Override
    @Unique
    public String fletcher$getHilt() {
        return this.field_6011.method_12789(hiltType);
    }

    @Override
    @Unique
    public String fletcher$getTip() {
        return this.field_6011.method_12789(tipType);
    }

    /**
     * Two separate keys of the same string type, each given a default in method_5693 before
     * anything reads it.
     */
    @Unique
    private static final class_2940<String> hiltType = class_2945.method_12791(SpectralArrowEntityMixin.class, class_2943.field_13326);
    @Unique
    private static final class_2940<String> tipType = class_2945.method_12791(SpectralArrowEntityMixin.class, class_2943.field_13326);

    /**
     * Calls super first, then adds the two defaults, which setupData and loadItemData later
     * overwrite from the item stack.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(hiltType, ArrowItems.Hilt.STICK.getId());
        builder.method_56912(tipType, ArrowItems.Tip.FLINT.getId());
    }

    /**
     * Every constructor runs setupData, and loading sets the tracked data again from the loaded
     * stack, so the tracked data always matches the item stack.
     */
    @Inject(method = "<init>(Lnet/minecraft/class_1299;Lnet/minecraft/class_1937;)V", at = @At("TAIL"))
    public void injectItemData(class_1299<SpectralArrowEntityMixin> entityType, class_1937 world, CallbackInfo ci) {
        this.setupData();
    }

    @Inject(method = "<init>(Lnet/minecraft/class_1937;DDDLnet/minecraft/class_1799;Lnet/minecraft/class_1799;)V", at = @At("TAIL"))
    public void injectItemData(class_1937 world, double x, double y, double z, class_1799 stack, class_1799 shotFrom, CallbackInfo ci) {
        this.setupData();
    }

    @Inject(method = "<init>(Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;)V", at = @At("TAIL"))
    public void injectItemData(class_1937 world, class_1309 shooter, class_1799 stack, class_1799 weaponStack, CallbackInfo ci) {
        this.setupData();
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    public void loadItemData(class_2487 nbt, CallbackInfo ci) {
        // The saved damage is already scaled, so only the tracked data is set again.
        this.field_6011.method_12778(hiltType, ArrowItems.getHilt(this.method_54759().method_7909()).getId());
        this.field_6011.method_12778(tipType, ArrowItems.getTip(this.method_54759().method_7909()).getId());
    }

    /**
     * Copies the hilt and tip from the item stack into the tracked data, then scales field_7571
     * through method_7438. Example: a damage of 2.0 becomes 4.0 with an iron nugget tip and 3.0
     * with a gold nugget tip. Other tips leave it unchanged.
     */
    @Unique
    public void setupData() {
        this.field_6011.method_12778(hiltType, ArrowItems.getHilt(this.method_54759().method_7909()).getId());
        this.field_6011.method_12778(tipType, ArrowItems.getTip(this.method_54759().method_7909()).getId());

        // Iron and gold tips scale the arrow's damage
        final String tip = this.fletcher$getTip();

        // The tip is read back from the tracked data just written, so it matches the stack's tip.
        if (tip.equals(ArrowItems.Tip.IRON_NUGGET.getId())) {
            this.method_7438(this.field_7571 * 2);
        }
        else if (tip.equals(ArrowItems.Tip.GOLD_NUGGET.getId())) {
            this.method_7438(this.field_7571 * 1.5);
        }
    }
}
