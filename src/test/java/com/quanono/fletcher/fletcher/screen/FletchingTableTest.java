/*
 * Drives the fletching table through block use and its screen handler: opening, the interaction
 * stat, crafting and its cost, slot filters, potion tipping and the drawn screen. open uses the
 * table at POS for a server-side player, takes the handler from field_7512, and puts each non-null
 * input into the slot of the same index. As the tests use them, slot 0 holds the tip, 1 the hilt,
 * 2 to 4 the feathers, 5 a potion and 6 the result.
 */
package com.quanono.fletcher.fletcher.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.quanono.fletcher.fletcher.Fletcher;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FletchingTableTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_2680 TABLE = class_2246.field_16331.method_9564();

    static class_1269 use(class_1657 player) {
        // The hit is on the top face of POS, and TABLE is used directly, with no block placed in
        // the world.
        return TABLE.method_55781(player.method_37908(), player, new class_3965(new class_243(0.5, 65, 0.5), class_2350.UP, POS, false));
    }

    static FletchingScreenHandler open(class_1799... inputs) {
        class_1657 player = new class_1657(new class_3218());
        use(player);
        FletchingScreenHandler handler = (FletchingScreenHandler) player.field_7512;
        for (int i = 0; i < inputs.length; i++) if (inputs[i] != null) handler.method_7611(i).method_53512(inputs[i]);
        return handler;
    }

    static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    @Test
    void usingTheTableOpensItsScreenAndCountsTheStatOnTheServerOnly() {
        class_1657 player = new class_1657(new class_3218());
        assertEquals(class_1269.field_5812, use(player));
        assertInstanceOf(FletchingScreenHandler.class, player.field_7512);
        assertEquals("Fletching Table", TABLE.method_26196(player.method_37908(), POS).method_5476().getString());
        use(player);
        class_3445<class_2960> stat = class_3468.field_15419.method_14956(Fletcher.INTERACT_WITH_FLETCHING_TABLE);
        assertSame(class_3446.field_16975, stat.field_15319);
        assertEquals(2, player.stats.get(stat));

        // On a client world the use still succeeds, but no handler opens and no stat is counted.
        class_1657 client = new class_1657(new class_1937(true));
        assertEquals(class_1269.field_5812, use(client));
        assertNull(client.field_7512);
        assertTrue(client.stats.isEmpty());
    }

    @Test
    void craftingGivesTheArrowForHiltAndTipAndTakingItUsesUpTheInputs() {
        // The smallest input is 3 feathers in slot 2, matching 3 arrows, and two filled feather
        // slots give accuracy 2.
        FletchingScreenHandler handler = open(stack(class_1802.field_8675, 8), stack(class_1802.field_8894, 5), stack(class_1802.field_8153, 3), stack(class_1802.field_8153, 4));
        class_1799 result = handler.method_7611(6).method_7677();
        assertEquals("fletcher:blazing_weighted_arrow", class_7923.field_41178.method_10221(result.method_7909()).toString());
        assertEquals(3, result.method_7947());
        assertEquals(2, result.method_57824(Fletcher.ARROW_ACCURACY));

        assertEquals(3, handler.method_7611(6).method_32753(64, 64, new class_1657(new class_3218())).method_7947());
        // The take used 3 from every filled slot, leaving 5, 2, 0, 1, 0. Only slot 3 has a feather
        // left, so the next result is 1 arrow of accuracy 1.
        assertEquals(List.of(5, 2, 0, 1, 0), List.of(0, 1, 2, 3, 4).stream().map(i -> handler.method_7611(i).method_7677().method_7947()).toList());
        assertEquals(1, handler.method_7611(6).method_7677().method_7947());
        assertEquals(1, handler.method_7611(6).method_7677().method_57824(Fletcher.ARROW_ACCURACY));
    }

    @Test
    void aPotionTipsOnlyFlintAndIsUsedOnePerTake() {
        class_1799 potion = stack(class_1802.field_8436, 2);
        potion.method_57379(class_9334.field_49651, new class_1844(class_1847.SWIFTNESS));
        FletchingScreenHandler handler = open(stack(class_1802.field_8145, 4), stack(class_1802.field_8600, 4), stack(class_1802.field_8153, 4), null, null, potion);
        class_1799 result = handler.method_7611(6).method_7677();
        assertSame(class_1802.field_8087, result.method_7909());
        assertEquals(class_1847.SWIFTNESS, result.method_57824(class_9334.field_49651).potion().get());
        handler.method_7611(6).method_32753(64, 64, new class_1657(new class_3218()));
        assertEquals(1, handler.method_7611(5).method_7677().method_7947());

        // Putting a different tip into slot 0 with the potion still there makes the set invalid,
        // and the result is cleared.
        handler.method_7611(0).method_53512(stack(class_1802.field_8675, 4));
        assertTrue(handler.hasInvalidRecipe());
        assertTrue(handler.method_7611(6).method_7677().method_7960());
    }

    @Test
    void noHiltOrNoFeatherCraftsNothingAndEachSlotTakesOnlyItsItems() {
        // Without a hilt in slot 1, or without any feather, slot 6 stays empty.
        assertTrue(open(stack(class_1802.field_8145, 4), null, stack(class_1802.field_8153, 4)).method_7611(6).method_7677().method_7960());
        assertTrue(open(stack(class_1802.field_8145, 4), stack(class_1802.field_8600, 4)).method_7611(6).method_7677().method_7960());
        FletchingScreenHandler handler = open();
        class_1799 feather = stack(class_1802.field_8153, 1);
        // Slot 0 refuses the feather that slot 2 takes, and neither the potion slot nor the result
        // slot accepts it.
        assertFalse(handler.method_7611(0).method_7680(feather));
        assertTrue(handler.method_7611(2).method_7680(feather));
        assertTrue(handler.method_7611(0).method_7680(stack(class_1802.field_38746, 1)));
        assertFalse(handler.method_7611(1).method_7680(stack(class_1802.field_8145, 1)));
        assertFalse(handler.method_7611(5).method_7680(feather));
        assertFalse(handler.method_7611(6).method_7680(feather));
    }

    @Test
    void theScreenDrawsItsTextureThePlaceholdersOfEmptySlotsAndTheErrorOnlyWhenInvalid() {
        class_310 client = new class_310();
        client.field_1724 = new class_1657(new class_1937(true));
        class_3929.method_17541(Fletcher.FLETCHING, client, 1, class_2561.method_43471("container.fletching_table"));
        FletchingScreen screen = (FletchingScreen) client.field_1755;
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // With every slot empty, the background comes first, then one placeholder for each of
        // slots 1 to 5 in order, and the tip slot has none.
        assertEquals(List.of("fletcher:textures/gui/container/fletching.png 125 37 176 166",
                "fletcher:container/fletching/hilt 151 72 16 16", "fletcher:container/fletching/feather 151 90 16 16",
                "fletcher:container/fletching/feather 169 90 16 16", "fletcher:container/fletching/feather 187 90 16 16",
                "fletcher:container/fletching/potion 187 54 16 16"), context.drawn);

        client.field_1724.field_7512.method_7611(0).method_53512(stack(class_1802.field_8675, 1));
        client.field_1724.field_7512.method_7611(5).method_53512(stack(class_1802.field_8436, 1));
        context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // An invalid pair puts the error sprite right after the background, and the filled potion
        // slot loses its placeholder.
        assertEquals("fletcher:container/fletching/error 219 70 28 21", context.drawn.get(1));
        assertFalse(context.drawn.toString().contains("potion"));
    }
}
