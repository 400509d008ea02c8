/*
 * Draws one frame of an arrow through class_954 or class_947 and checks the ordered texture
 * layers. The base arrow texture comes first, then a hilt overlay and a tip overlay from the
 * fletcher namespace where the arrow has them.
 */
package com.quanono.fletcher.fletcher.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class OverlayTest {
    /**
     * The arrow comes from the item's method_7702 on a client world, and buffers.layers records
     * each layer in draw order.
     */
    static <T extends class_1665> List<String> draw(class_876<T, class_9999> renderer, class_1792 item) {
        class_1937 client = new class_1937(true);
        @SuppressWarnings("unchecked")
        T arrow = (T) ((class_1744) item).method_7702(client, item.method_7854(), new class_1657(client), class_1802.BOW.method_7854());
        class_4597.class_4598 buffers = new class_4597.class_4598();
        renderer.renderFrame(arrow, new class_4587(), buffers);
        return buffers.layers;
    }

    static class_1792 item(String path) {
        return class_7923.field_41178.method_63535(class_2960.method_60655("fletcher", path));
    }

    @Test
    void hiltAndTipOverlaysAreDrawnOverTheArrow() {
        String overlay = "entity_cutout fletcher:textures/entity/projectiles/";
        class_954 arrows = new class_954(new class_5617.class_5618());
        assertEquals(List.of("entity_cutout minecraft:textures/entity/projectiles/arrow.png", overlay + "hilts/blaze_hilt.png", overlay + "tips/iron_arrow.png"),
                draw(arrows, item("blazing_weighted_arrow")));
        // A basic hilt adds no hilt overlay, and the vanilla arrow draws only the base texture.
        assertEquals(List.of("entity_cutout minecraft:textures/entity/projectiles/arrow.png", overlay + "tips/bouncy_arrow.png"), draw(arrows, item("basic_bouncy_arrow")));
        assertEquals(List.of("entity_cutout minecraft:textures/entity/projectiles/arrow.png"), draw(arrows, class_1802.field_8107));
        assertEquals(List.of("entity_cutout minecraft:textures/entity/projectiles/spectral_arrow.png", overlay + "hilts/breeze_hilt.png", overlay + "tips/spectral_arrow.png"),
                draw(new class_947(new class_5617.class_5618()), item("breezing_spectral_arrow")));
    }
}
