/*
 * After each class_1811 is built, replaces the two shared static predicates. The first accepts
 * stacks in tag field_18317 or any stack ArrowItems.isArrow accepts. The second also accepts
 * class_1802.field_8639.
 */
package com.quanono.fletcher.fletcher.mixin;

import com.quanono.fletcher.fletcher.ArrowItems;

import java.util.function.Predicate;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_3489;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1811.class)
public class RangedWeaponItemMixin {
    @Mutable @Shadow @Final public static Predicate<class_1799> field_18281;
    @Mutable @Shadow @Final public static Predicate<class_1799> field_18282;

    @Inject(method = "<init>", at = @At("TAIL"))
    public void allowAllArrows(class_1792.class_1793 settings, CallbackInfo ci) {
        field_18281 = itemStack -> itemStack.method_31573(class_3489.field_18317) || ArrowItems.isArrow(itemStack);
        // Built from the new first predicate, so it includes the ArrowItems check as well.
        field_18282 = field_18281.or(itemStack -> itemStack.method_31574(class_1802.field_8639));
    }
}
