/*
 * Changes how class_1665 projectiles behave on hits according to the arrow's tip and hilt. Most
 * hooks read the hilt and tip ids through ArrowDataAccessor, so they act only on entities that
 * implement it. The speed scaling reads the hilt and tip from the item stack that method_54759
 * returns instead. Several hooks run inside method_7454 and call it again for other entities; a
 * check on the owner and the hasTriggeredHit flag stop that re-entry. Particles, teleports and
 * nearby hits run only when field_9236 is not set and the world is a class_3218.
 */
package com.quanono.fletcher.fletcher.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.quanono.fletcher.fletcher.ArrowItems;
import com.quanono.fletcher.fletcher.accessors.ArrowDataAccessor;

import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin extends class_1676 {
    @Shadow public abstract class_1799 method_54759();

    @Shadow protected abstract void method_7454(class_3966 entityHitResult);

    @Shadow public class_1665.class_1666 field_7572;

    public PersistentProjectileEntityMixin(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Replaces the value method_1033 yields inside method_7454, scaling it by the arrow item's
     * hilt and tip. Example: 3.0 with a blaze rod hilt and an iron nugget tip becomes 3.0 / 2 * 2
     * = 3.0, and with only a gold nugget tip it becomes 3.0 * 1.5 = 4.5.
     */
    @Redirect(method = "method_7454", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_243;method_1033()D"))
    public double scaleMeasuredSpeed(class_243 instance) {
        double speed = instance.method_1033();

        if (ArrowItems.getHilt(this.method_54759().method_7909()).equals(ArrowItems.Hilt.BLAZE_ROD)) {
            speed /= 2;
        }

        // An item has one tip, so at most one factor applies; any other tip keeps the value left
        // after the hilt step.
        ArrowItems.Tip tip = ArrowItems.getTip(this.method_54759().method_7909());
        if (tip.equals(ArrowItems.Tip.IRON_NUGGET)) speed*=2;
        else if (tip.equals(ArrowItems.Tip.GOLD_NUGGET)) speed*=1.5;


        return speed;
    }

    /**
     * Halves what method_7490 returns for breeze rod hilts, so 0.05 becomes 0.025. Other hilts,
     * and entities without ArrowDataAccessor, keep the original value.
     */
    @ModifyReturnValue(method = "method_7490", at = @At("RETURN"))
    public double reduceGravity(double original) {
        if (this instanceof ArrowDataAccessor accessor) {
            if (accessor.fletcher$getHilt().equals(ArrowItems.Hilt.BREEZE_ROD.getId())) {
                return original / 2D;
            }
        }
        return original;
    }




    /**
     * Replaces the method_6097 call that method_7454 makes on the hit class_1309. Ender pearl and
     * gold nugget tips skip that call. Gold nugget tips also spawn class_1802.field_8397 item
     * particles at the arrow's position, on the server only. Any other tip, or an entity without
     * ArrowDataAccessor, passes stuckArrowCount through unchanged.
     */
    @Redirect(method = "method_7454", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6097(I)V"))
    public void preventArrowsSticking(class_1309 instance, int stuckArrowCount) {
        if (this instanceof ArrowDataAccessor accessor) {
            if (accessor.fletcher$getTip().equals(ArrowItems.Tip.ENDER_PEARL.getId())) return;

            if (accessor.fletcher$getTip().equals(ArrowItems.Tip.GOLD_NUGGET.getId())) {
                if (!this.method_37908().field_9236) {
                    if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

                    final class_243 hitPos = this.method_19538();

                    // Twenty particles with zero offset on each axis, and 0.1 as the speed
                    // argument.
                    serverWorld.method_14199(
                            new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8397)),
                            hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
                            20,
                            0,
                            0,
                            0,
                            0.1);
                }
                // Returns on both sides, so a gold-tipped arrow never reaches method_6097.
                return;
            }
        }

        instance.method_6097(stuckArrowCount);
    }

    /**
     * Runs at the start of method_24920, before the rest of that method. Both gold nugget and
     * ender pearl tips end by setting field_7572 to field_7592 and calling method_5650 with
     * field_26998.
     */
    @Inject(method = "method_24920", at = @At("HEAD"))
    public void customArrowBlockCollisions(class_3965 blockHitResult, CallbackInfo ci) {
        if (this.method_37908().field_9236) return;
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        if (this instanceof ArrowDataAccessor accessor) {
            boolean goldNuggetTip = accessor.fletcher$getTip().equals(
                    ArrowItems.Tip.GOLD_NUGGET.getId());

            boolean enderPearlTip = accessor.fletcher$getTip().equals(
                    ArrowItems.Tip.ENDER_PEARL.getId());

            // Any other tip leaves method_24920 as it was, including field_7572.
            if (!(goldNuggetTip || enderPearlTip)) return;

            if (goldNuggetTip) {
                final class_243 hitPos = this.method_19538();

                serverWorld.method_14199(
                        new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8397)),
                        hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
                        20,
                        0,
                        0,
                        0,
                        0.1);
            }

            // With no owner from method_24921, the arrow still gets the field_7572 and method_5650
            // steps, but nothing is moved. Otherwise the owner is first passed to method_7454 as a
            // hit. It is then moved to the arrow's position and keeps its own method_36454 and
            // method_36455 angles. That inner method_7454 call reaches teleportOnHitEntity, which
            // returns because the hit entity is the owner.
            if (enderPearlTip && this.method_24921() != null) {
                this.method_7454(new class_3966(this.method_24921()));
                this.method_24921().method_48105(
                        serverWorld,
                        this.method_19538().field_1352,
                        this.method_19538().field_1351,
                        this.method_19538().field_1350,
                        Set.of(),
                        this.method_24921().method_36454(),
                        this.method_24921().method_36455(),
                        true
                );
            }

            this.field_7572 = class_1665.class_1666.field_7592;
            this.method_5650(class_1297.class_5529.field_26998);
        }
    }

    /**
     * Replaces the method_64420 call in method_7454 for slimeball tips. On a class_3218 world no
     * damage is dealt. A class_1309 target gets method_6005 with strength amount / 2.5, so amount
     * 5 gives 2.0. Its two offsets are the arrow's x and z minus the target's. Off a class_3218
     * world the one-argument method_5643 runs instead.
     */
    @Redirect(method = "method_7454", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_64420(Lnet/minecraft/class_1282;F)Z"))
    public boolean makeBounceEffect(class_1297 instance, class_1282 damageSource, float amount) {
        if (this instanceof ArrowDataAccessor accessor) {
            boolean bounce = accessor.fletcher$getTip().equals(
                    ArrowItems.Tip.SLIMEBALL.getId());
            if (!bounce) return instance.method_64420(damageSource, amount);

            if (this.method_37908() instanceof class_3218) {
                if (instance instanceof class_1309 entity) {
                    entity.method_6005(
                            amount / 2.5D,
                            this.method_23317() - instance.method_23317(),
                            this.method_23321() - instance.method_23321()
                    );
                }
                // Reports true even when the target is not a class_1309 and nothing is done to it.
                return true;
            }
            else return instance.method_5643(damageSource);
        }
        else return instance.method_64420(damageSource, amount);
    }




    /**
     * For ender pearl tips, hitting any entity other than the owner makes the owner a hit of its
     * own, then moves the owner to the arrow with its angles kept.
     */
    @Inject(method = "method_7454", at = @At("HEAD"))
    public void teleportOnHitEntity(class_3966 entityHitResult, CallbackInfo ci) {
        if (this.method_37908().field_9236) return;
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        if (this instanceof ArrowDataAccessor accessor) {
            boolean enderPearlTip = accessor.fletcher$getTip().equals(
                    ArrowItems.Tip.ENDER_PEARL.getId());

            if (!enderPearlTip) return;

            if (this.method_24921() == null) return;
            // Ends the recursion: the method_7454 call below, and the one in
            // customArrowBlockCollisions, come back here with the owner as the hit entity and stop
            // at this check.
            if (entityHitResult.method_17782().equals(this.method_24921())) return;

            this.method_7454(new class_3966(this.method_24921()));
            this.method_24921().method_48105(
                    serverWorld,
                    this.method_19538().field_1352,
                    this.method_19538().field_1351,
                    this.method_19538().field_1350,
                    Set.of(),
                    this.method_24921().method_36454(),
                    this.method_24921().method_36455(),
                    true
            );
        }
    }




    /**
     * Shared by both sonicEffect hooks and set on the first method_7454 or method_24920 call for
     * any tip. The burst can therefore fire at most once per arrow, and the nested method_7454
     * calls it makes return at once.
     */
    @Unique
    private boolean hasTriggeredHit = false;
    /**
     * Set only when an echo shard arrow hits a block. From then on, preventDiscardOfSonicArrows
     * skips method_31472 in every method_7454 call this arrow makes.
     */
    @Unique
    private boolean landed = false;

    @Inject(method = "method_7454", at = @At("HEAD"))
    public void sonicEffect(class_3966 entityHitResult, CallbackInfo ci) {
        if (hasTriggeredHit) return;
        // The flag is set before the side and tip checks, so a first hit on the client, or with
        // another tip, also uses up the single trigger.
        hasTriggeredHit = true;

        if (this.method_37908().field_9236) return;
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        if (this instanceof ArrowDataAccessor accessor) {
            boolean sonicBoom = accessor.fletcher$getTip().equals(
                    ArrowItems.Tip.ECHO_SHARD.getId());

            if (!sonicBoom) return;

            final class_243 hitPos = this.method_19538();

            serverWorld.method_14199(
                    class_2398.field_38908,
                    hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
                    20,
                    0,
                    0,
                    0,
                    0.1);

            // Grows the arrow's box by 2 and hits each class_1309 inside it. The filter drops the
            // entity hit directly, because the outer method_7454 call already handles it.
            for (class_1309 target : this.method_37908().method_8390(
                    class_1309.class,
                    this.method_5829().method_1014(2),
                    livingEntity -> livingEntity != entityHitResult.method_17782())) {
                method_7454(new class_3966(target));
            }
        }
    }


    /**
     * The block-hit form of the burst. No entity was hit directly, so every class_1309 in the
     * grown box is hit. landed is set before those method_7454 calls, so they skip method_31472 on
     * this arrow.
     */
    @Inject(method = "method_24920", at = @At("HEAD"))
    public void sonicEffect(class_3965 blockHitResult, CallbackInfo ci) {
        if (hasTriggeredHit) return;
        hasTriggeredHit = true;

        if (this.method_37908().field_9236) return;
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        if (this instanceof ArrowDataAccessor accessor) {
            boolean sonicBoom = accessor.fletcher$getTip().equals(
                    ArrowItems.Tip.ECHO_SHARD.getId());

            if (!sonicBoom) return;

            landed = true;

            final class_243 hitPos = this.method_19538();

            serverWorld.method_14199(
                    class_2398.field_38908,
                    hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
                    20,
                    0,
                    0,
                    0,
                    0.1);

            for (class_1309 target : this.method_37908().method_8390(
                    class_1309.class,
                    this.method_5829().method_1014(2),
                    livingEntity -> true)) {
                method_7454(new class_3966(target));
            }
        }
    }

    /**
     * Skips the method_31472 call in method_7454 once landed is set, and makes it as usual
     * otherwise.
     */
    @Redirect(method = "method_7454", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1665;method_31472()V"))
    public void preventDiscardOfSonicArrows(class_1665 instance) {
        if (landed) return;
        instance.method_31472();
    }
}
