/*
 * Fires arrows from a bow or crossbow, with a fresh world per shot, and checks which items can be
 * shot, how accuracy spreads the launch, how hilt and tip scale speed, and how infinity treats
 * each arrow. shoot gives the player the ammo and calls method_7840, plus method_7777 with 3.15
 * for a crossbow. It then answers the first entity in the world, or null.
 */
package com.quanono.fletcher.fletcher.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.quanono.fletcher.fletcher.Fletcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WeaponsTest {
    /**
     * The path arrow picks the vanilla item, and a null accuracy leaves the component unset.
     */
    static class_1799 arrow(String path, Integer accuracy) {
        class_1799 stack = (path.equals("arrow") ? class_1802.field_8107 : class_7923.field_41178.method_63535(class_2960.method_60655("fletcher", path))).method_7854();
        if (accuracy != null) stack.method_57379(Fletcher.ARROW_ACCURACY, accuracy);
        return stack;
    }

    /** Draws the weapon fully and shoots, through the bow's release or the crossbow's load and fire; answers the arrow shot. */
    static class_1665 shoot(class_1792 weapon, class_1799 ammo, class_1799 weaponStack) {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        player.field_7514.method_7394(ammo);
        weapon.method_7840(weaponStack, world, player, 0);
        if (weapon instanceof class_1764 crossbow) crossbow.method_7777(world, player, class_1268.field_5808, weaponStack, 3.15F, 1.0F, null);
        return world.entities.isEmpty() ? null : (class_1665) world.entities.get(0);
    }

    static class_243 bow(class_1799 ammo) {
        return shoot(class_1802.BOW, ammo, class_1802.BOW.method_7854()).method_18798();
    }

    @Test
    void bowsAndCrossbowsFireFletcherArrowsButNoOtherItems() {
        class_1799 ammo = arrow("basic_sonic_arrow", null);
        assertSame(ammo.method_7909(), shoot(class_1802.BOW, ammo.method_46651(1), class_1802.BOW.method_7854()).method_54759().method_7909());
        assertSame(ammo.method_7909(), shoot(class_1802.CROSSBOW, ammo.method_46651(1), class_1802.CROSSBOW.method_7854()).method_54759().method_7909());
        // field_8145 is not fired, so shoot answers null, while a crossbow given field_8639 still
        // ends charged according to method_7781.
        assertNull(shoot(class_1802.BOW, new class_1799(class_1802.field_8145), class_1802.BOW.method_7854()));
        class_1799 crossbow = class_1802.CROSSBOW.method_7854();
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        player.field_7514.method_7394(new class_1799(class_1802.field_8639));
        class_1802.CROSSBOW.method_7840(crossbow, world, player, 0);
        assertTrue(class_1764.method_7781(crossbow));
    }

    @Test
    void accuracyThreeFliesAlongTheAimAndLessAccuracySpreadsMore() {
        class_243 exact = bow(arrow("blazing_sonic_arrow", 3));
        // Accuracy 3 leaves x and y exactly zero, a shot straight along the aim.
        assertEquals(0, exact.field_1352, 0);
        assertEquals(0, exact.field_1351, 0);
        class_243 two = bow(arrow("blazing_sonic_arrow", 2));
        assertNotEquals(0, two.field_1352);
        // No component acts like accuracy 2, and accuracy 1 doubles its sideways offset. Equal
        // offsets across separate shots mean the spread is the same on every shot of a given
        // accuracy.
        assertEquals(two.field_1352, bow(arrow("blazing_sonic_arrow", null)).field_1352, 1.0E-9);
        assertEquals(2 * two.field_1352, bow(arrow("blazing_sonic_arrow", 1)).field_1352, 1.0E-9);
    }

    @Test
    void hiltsAndTipsScaleTheSpeedOfBowsAndCrossbows() {
        // Factors multiply on a base of 3.0: blazing flint doubles it, basic weighted halves it,
        // and basic gilded gives 2.0. Blazing weighted gives 2 * 0.5 * 3.0 = 3.0.
        assertEquals(3.0, bow(arrow("basic_sonic_arrow", 3)).method_1033(), 1.0E-6);
        assertEquals(6.0, bow(arrow("blazing_flint_arrow", 3)).method_1033(), 1.0E-6);
        assertEquals(1.5, bow(arrow("basic_weighted_arrow", 3)).method_1033(), 1.0E-6);
        assertEquals(2.0, bow(arrow("basic_gilded_arrow", 3)).method_1033(), 1.0E-6);
        assertEquals(3.0, bow(arrow("blazing_weighted_arrow", 3)).method_1033(), 1.0E-6);
        // The crossbow's 6.3 is 2 times the 3.15 passed to method_7777.
        assertEquals(6.3, shoot(class_1802.CROSSBOW, arrow("blazing_flint_arrow", 3), class_1802.CROSSBOW.method_7854()).method_18798().method_1033(), 1.0E-5);
    }

    @Test
    void infinityKeepsEveryNonTippedArrow() {
        class_6880<class_1887> infinity = new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("enchantment")), class_2960.method_60656("infinity")), new class_1887());
        class_1799 bow = class_1802.BOW.method_7854();
        bow.method_7978(infinity, 1);
        // Each kind is shot once from the bow with infinity at level 1 and once from a plain bow.
        // Only non-tipped ammo keeps its count of 1 with infinity, and all of it is used up
        // without infinity.
        for (String path : new String[] {"arrow", "blazing_sonic_arrow", "breezing_tipped_arrow"}) {
            class_1799 kept = arrow(path, null), used = arrow(path, null);
            assertNotNull(shoot(class_1802.BOW, kept, bow));
            shoot(class_1802.BOW, used, class_1802.BOW.method_7854());
            assertEquals(path.contains("tipped") ? 0 : 1, kept.method_7947(), path);
            assertEquals(0, used.method_7947(), path);
        }
    }
}
