/*
 * Applies to class_1764 the same two method_7763 hooks used for class_1753: divergence for
 * class_1667 projectiles is taken from the arrow stack's ARROW_ACCURACY component, and after
 * launch the velocity is scaled by the hilt and tip ids exposed through ArrowDataAccessor.
 */
package com.quanono.fletcher.fletcher.mixin;

import com.quanono.fletcher.fletcher.ArrowItems;
import com.quanono.fletcher.fletcher.Fletcher;
import com.quanono.fletcher.fletcher.accessors.ArrowDataAccessor;

import net.minecraft.class_1309;
import net.minecraft.class_1667;
import net.minecraft.class_1676;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1764.class)
public class CrossbowItemMixin {
    @ModifyVariable(method = "method_7763", at = @At("HEAD"), index = 5, argsOnly = true)
    public float modifyDivergence(float value, class_1309 livingEntity, class_1676 projectileEntity) {
        if (projectileEntity instanceof class_1667 entity) {
            class_1799 itemStack = entity.method_54759();
            // The accuracy rule applies only to stacks passing the bow projectile predicate; any
            // other arrow keeps its incoming divergence.
            if (class_1811.field_18281.test(itemStack)) {
                // With the default of 2 for a missing component the result is 1; accuracy 1 gives
                // 2, accuracy 3 gives 0.
                return 3 - itemStack.method_57825(Fletcher.ARROW_ACCURACY, 2);
            }
        }
        return value;
    }

    @Inject(method = "method_7763", at = @At("TAIL"))
    public void modifySpeed(class_1309 shooter, class_1676 projectileEntity, int index, float velocity, float inaccuracy, float angle, class_1309 target, CallbackInfo ci) {
        // Hilt and tip checks are independent, so both can apply to one arrow; a STICK hilt with a
        // FLINT tip leaves velocity untouched.
        if (projectileEntity instanceof ArrowDataAccessor data) {
            if (data.fletcher$getHilt().equals(ArrowItems.Hilt.BLAZE_ROD.getId()))
                projectileEntity.method_18799(projectileEntity.method_18798().method_1021(2.0));
            // IRON_NUGGET halves velocity and GOLD_NUGGET keeps about two thirds of it, offsetting
            // the larger damage those tips set in ArrowEntityMixin.
            if (data.fletcher$getTip().equals(ArrowItems.Tip.IRON_NUGGET.getId()))
                projectileEntity.method_18799(projectileEntity.method_18798().method_1021(0.5));
            else if (data.fletcher$getTip().equals(ArrowItems.Tip.GOLD_NUGGET.getId()))
                projectileEntity.method_18799(projectileEntity.method_18798().method_1021(0.6666666));
        }
    }
}
