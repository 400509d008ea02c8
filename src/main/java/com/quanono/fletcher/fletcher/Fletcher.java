/*
 * Mod entry point. It holds the mod id, a screen handler type, a stat id and an integer item data
 * component for arrow accuracy. On initialization it builds the arrow items and then registers the
 * stat.
 */
package com.quanono.fletcher.fletcher;

import com.mojang.serialization.Codec;
import com.quanono.fletcher.fletcher.screen.FletchingScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3446;
import net.minecraft.class_3468;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class Fletcher implements ModInitializer {

    public static String MOD_ID = "fletcher";

    public static final class_2960 INTERACT_WITH_FLETCHING_TABLE = class_2960.method_60655(Fletcher.MOD_ID, "interact_with_fletching_table");
    public static final class_3917<FletchingScreenHandler> FLETCHING = class_3917.method_17435("fletching", FletchingScreenHandler::new);

    /**
     * Integer component, serialized with Codec.INT, that holds the accuracy values 1 to 3
     * ArrowItems sets on item group stacks. It is registered when the class loads.
     */
    public static final class_9331<Integer> ARROW_ACCURACY = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(Fletcher.MOD_ID, "arrow_accuracy"), class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880());
    @Override
    public void onInitialize() {
        ArrowItems.initialize();

        class_2378.method_10226(class_7923.field_41183, "interact_with_fletching_table", INTERACT_WITH_FLETCHING_TABLE);
        class_3468.field_15419.method_14955(INTERACT_WITH_FLETCHING_TABLE, class_3446.field_16975);
    }
}
