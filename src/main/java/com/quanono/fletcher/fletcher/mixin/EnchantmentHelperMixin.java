/*
 * Overrides the result of class_1890.method_60129: when the ammo item is in
 * ArrowItems.getInfinityArrows() and the weapon has an enchantment whose method_55840() is
 * "minecraft:infinity", 0 is returned; otherwise the original value passes through.
 */
package com.quanono.fletcher.fletcher.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.quanono.fletcher.fletcher.ArrowItems;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_3218;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1890.class)
public class EnchantmentHelperMixin {
    @ModifyReturnValue(method = "method_60129", at = @At("RETURN"))
    private static int makeInfinite(int original, class_3218 world, class_1799 weapon, class_1799 ammo) {
        if (ArrowItems.getInfinityArrows().contains(ammo.method_7909())) {
            // The first matching entry returns 0, and the enchantment level is not checked.
            for (class_6880<class_1887> enchantment : class_1890.method_57532(weapon).method_57534()) {
                if (enchantment.method_55840().equals("minecraft:infinity")) {
                    return 0;
                }
            }
        }
        return original;
    }
}
