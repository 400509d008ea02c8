/*
 * Prefixes the name from method_7864 with the translated "item.fletcher.tip.flint" text and a
 * space when the item's translation key field_8014 is "item.minecraft.arrow"; every other item's
 * name is returned as is.
 */
package com.quanono.fletcher.fletcher.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1792;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1792.class)
public class ItemMixin {

    @Shadow @Final protected String field_8014;

    @ModifyReturnValue(method = "method_7864(Lnet/minecraft/class_1799;)Lnet/minecraft/class_2561;", at = @At("RETURN"))
    public class_2561 renameFlintArrows(class_2561 original) {
        // The match is on the translation key string, so any item with that key gets the prefix,
        // e.g. a name "Arrow" becomes the flint text, a space, then "Arrow".
        if (field_8014.equals("item.minecraft.arrow")) {
            return class_2561.method_43471("item.fletcher.tip.flint").method_10852(class_2561.method_43470(" ")).method_10852(original);
        }
        return original;
    }

}
