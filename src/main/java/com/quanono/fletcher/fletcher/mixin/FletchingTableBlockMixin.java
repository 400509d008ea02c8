/*
 * Makes class_3712 open a custom screen. method_17454 supplies a class_747 factory that builds a
 * FletchingScreenHandler bound to the used world and position, and onUse, on the server only,
 * opens a screen and increments INTERACT_WITH_FLETCHING_TABLE.
 */
package com.quanono.fletcher.fletcher.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.quanono.fletcher.fletcher.Fletcher;
import com.quanono.fletcher.fletcher.screen.FletchingScreenHandler;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2304;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3712;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3712.class)
public class FletchingTableBlockMixin extends class_2304 {

    public FletchingTableBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Unique
    private static final class_2561 SCREEN_TITLE = class_2561.method_43471("container.fletching_table");

    /**
     * A new factory is built on each call; the lambda captures world and pos, so the handler's
     * context refers to the table that was used, and SCREEN_TITLE supplies the shared translated
     * title.
     */
    protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return new class_747((syncId, playerInventory, playerEntity) -> {
            return new FletchingScreenHandler(syncId, playerInventory, class_3914.method_17392(world, pos));
        }, SCREEN_TITLE);
    }

    @ModifyReturnValue(method = "method_55766", at = @At(value = "RETURN"))
    protected class_1269 onUse(class_1269 original, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The screen opens and the stat is incremented only on the server. The original result is
        // always discarded, and SUCCESS is returned on both sides.
        if (!world.field_9236) {
            player.method_17355(state.method_26196(world, pos));
            player.method_7281(Fletcher.INTERACT_WITH_FLETCHING_TABLE);
        }
        // field_5812 is returned on both sides whatever the original result was, so client and
        // server report the same outcome.
        return class_1269.field_5812;
    }
}
