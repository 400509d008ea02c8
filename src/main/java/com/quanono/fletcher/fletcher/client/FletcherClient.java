/*
 * Registers client-side hooks at mod start: the Fletcher.FLETCHING handler type is bound to
 * FletchingScreen through class_3929.method_17542, each item from ArrowItems.getTippedArrows()
 * gets a color provider, and stacks carrying ARROW_ACCURACY get an extra tooltip line.
 */
package com.quanono.fletcher.fletcher.client;

import com.quanono.fletcher.fletcher.ArrowItems;
import com.quanono.fletcher.fletcher.Fletcher;
import com.quanono.fletcher.fletcher.screen.FletchingScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_3929;
import net.minecraft.class_9334;

public class FletcherClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        class_3929.method_17542(Fletcher.FLETCHING, FletchingScreen::new);
        ColorProviderRegistry.ITEM.register((stack, tintIndex) -> {
            // Only tint layer 0 takes its color from the stack's component; other layers, and
            // stacks where method_57824 returns null, get -1.
            if (tintIndex != 0)
                return -1;
            class_1844 potionContentsComponent = stack.method_57824(class_9334.field_49651);
            if (potionContentsComponent == null)
                return -1;
            return potionContentsComponent.method_8064();
        }, ArrowItems.getTippedArrows());

        ItemTooltipCallback.EVENT.register((stack, context, tooltipType, lines) -> {
            if (!stack.method_57826(Fletcher.ARROW_ACCURACY)) return;
            // The line is the translated accuracy label followed by the component value as text,
            // colored 0xaaaaaa; stacks without the component return early and get no line.
            lines.add(class_2561.method_43471("item.fletcher.arrow.accuracy").method_10852(class_2561.method_43470(String.valueOf(stack.method_57824(Fletcher.ARROW_ACCURACY)))).method_54663(0xaaaaaa));
        });
    }
}
