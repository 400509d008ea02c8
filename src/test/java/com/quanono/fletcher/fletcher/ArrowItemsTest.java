/*
 * Checks what the mod's arrow items show outside flight: names from hilt, tip and potion, the
 * accuracy tooltip line, potion tint per layer, creative-tab order and dispenser shots. item
 * resolves fletcher:path in the item registry, and tipped writes a potion component onto a new
 * stack. Tests share only the global registries and the item group, which is refreshed before it
 * is read.
 */
package com.quanono.fletcher.fletcher;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ArrowItemsTest {
    static class_1792 item(String path) {
        return class_7923.field_41178.method_63535(class_2960.method_60655("fletcher", path));
    }

    static class_1799 tipped(class_1792 item, class_6880<class_1842> potion) {
        class_1799 stack = item.method_7854();
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }

    @Test
    void namesComeFromHiltTipAndPotion() {
        // The hilt word comes before the tip word, and a basic hilt adds no word, as the bouncy
        // case shows.
        assertEquals("Blazing Sonic Arrow", item("blazing_sonic_arrow").method_7854().method_7964().getString());
        assertEquals("Bouncy Arrow", item("basic_bouncy_arrow").method_7854().method_7964().getString());
        assertEquals("Breezing Arrow of Swiftness", tipped(item("breezing_tipped_arrow"), class_1847.SWIFTNESS).method_7964().getString());
        assertEquals("Flint Arrow", class_1802.field_8107.method_7854().method_7964().getString());
    }

    @Test
    void theTooltipShowsAccuracyOnlyWhenTheStackHasIt() {
        class_1799 stack = item("blazing_flint_arrow").method_7854();
        // Without the accuracy component the tooltip has a single line, so the accuracy line
        // exists only once the component is set, and it is then at index 1.
        assertEquals(1, stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).size());
        stack.method_57379(Fletcher.ARROW_ACCURACY, 3);
        class_5250 line = (class_5250) stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).get(1);
        assertEquals("Accuracy: 3", line.getString());
        assertEquals(0xaaaaaa, line.color);
    }

    @Test
    void tippedArrowsAreTintedWithTheirPotionOnLayerZeroOnly() {
        for (class_1792 item : List.of(class_1802.field_8087, item("breezing_tipped_arrow"), item("blazing_tipped_arrow"))) {
            class_1799 stack = tipped(item, class_1847.POISON);
            class_326 colors = ColorProviderRegistry.ITEM.get(item);
            // Layer 0 returns exactly the colour stored in the stack's potion component, while
            // layer 1 is expected to give -1.
            assertEquals(stack.method_57824(class_9334.field_49651).method_8064(), colors.getColor(stack, 0));
            assertNotEquals(-1, colors.getColor(stack, 0));
            assertEquals(-1, colors.getColor(stack, 1));
            // Clearing the component turns layer 0 back to -1, so the provider reads the stack's
            // component on every call.
            stack.method_57379(class_9334.field_49651, null);
            assertEquals(-1, colors.getColor(stack, 0));
        }
    }

    @Test
    void theCreativeTabListsEveryArrowWithEachAccuracyThenEveryTippedArrow() {
        ArrowItems.ARROW_ITEM_GROUP.updateEntries();
        List<class_1799> stacks = List.copyOf(ArrowItems.ARROW_ITEM_GROUP.method_47313());
        // The 7 * 3 * 3 = 63 non-tipped stacks fill indices 0 to 62, with each item repeated for
        // accuracy 1, 2 and 3. The 3 * 3 * 3 = 27 tipped stacks then fill 63 to 89, for 90 in all.
        assertEquals(7 * 3 * 3 + 3 * 3 * 3, stacks.size());
        assertSame(class_1802.field_8107, stacks.get(0).method_7909());
        assertEquals(List.of(1, 2, 3), stacks.subList(0, 3).stream().map(s -> s.method_57824(Fletcher.ARROW_ACCURACY)).toList());
        assertSame(item("breezing_flint_arrow"), stacks.get(3).method_7909());
        assertSame(class_1802.field_8087, stacks.get(63).method_7909());
        class_1799 last = stacks.get(89);
        assertSame(item("blazing_tipped_arrow"), last.method_7909());
        // The last stack fixes the end of both orders: the blazing tipped item carrying the
        // healing potion.
        assertEquals(class_1847.HEALING, last.method_57824(class_9334.field_49651).potion().get());
        assertEquals("Custom Arrows", ArrowItems.ARROW_ITEM_GROUP.method_7737().getString());
        assertSame(class_1802.field_8107, ArrowItems.ARROW_ITEM_GROUP.method_7747().method_7909());
    }

    @Test
    void dispensersShootEveryArrowTheSpectralOnesAsSpectralArrows() {
        class_7923.field_41178.method_40295().forEach(e -> {
            if (class_7923.field_41178.method_10221(e.value()).method_12836().equals("fletcher")) assertTrue(class_2315.field_10919.containsKey(e.value()));
        });
        class_3218 world = new class_3218();
        // Each dispense adds one entity in order, so entity 0 is the spectral shot and entity 1
        // the sonic one.
        class_2315.dispense(world, new class_2338(0, 64, 0), class_2350.EAST, item("blazing_spectral_arrow").method_7854());
        class_2315.dispense(world, new class_2338(0, 64, 0), class_2350.EAST, item("breezing_sonic_arrow").method_7854());
        class_1679 spectral = (class_1679) world.entities.get(0);
        assertSame(item("blazing_spectral_arrow"), spectral.method_54759().method_7909());
        assertEquals(class_1665.class_1666.field_7593, spectral.field_7572);
        class_1667 arrow = (class_1667) world.entities.get(1);
        assertSame(item("breezing_sonic_arrow"), arrow.method_54759().method_7909());
        // An x velocity above 1 shows that both arrows were launched EAST at speed, not just
        // placed.
        assertTrue(arrow.method_18798().field_1352 > 1);
        assertTrue(spectral.method_18798().field_1352 > 1);
    }
}
