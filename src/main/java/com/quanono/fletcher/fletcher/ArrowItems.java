/*
 * Builds and registers an arrow item for every hilt and tip pair, and keeps them in a two-level
 * map from Hilt to Tip to item that the lookup helpers read. initialize must run first. It fills
 * registeredArrows, reusing existing items for three stick combinations and calling register for
 * the rest. It then creates and registers an item group whose entries come from the same map.
 * isArrow, getInfinityArrows, getTippedArrows, getTip and getHilt all iterate registeredArrows, so
 * calling them before initialize throws a NullPointerException.
 */
package com.quanono.fletcher.fletcher;

import com.quanono.fletcher.fletcher.arrows.CustomArrowItem;
import com.quanono.fletcher.fletcher.arrows.CustomSpectralArrowItem;
import com.quanono.fletcher.fletcher.arrows.CustomTippedArrowItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2315;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class ArrowItems {

    /**
     * Built when the class loads, so the event listener in initialize can target the group by key
     * before the group object exists.
     */
    public static final class_5321<class_1761> ARROW_ITEM_GROUP_KEY = class_5321.method_29179(class_7923.field_44687.method_46765(), class_2960.method_60655(Fletcher.MOD_ID, "arrow_group"));
    /**
     * Null until initialize builds and registers the group.
     */
    public static class_1761 ARROW_ITEM_GROUP;

    /**
     * initialize fills this with one inner map per Hilt, each holding one item per Tip, so every
     * hilt and tip pair resolves to an item. HashMap gives no iteration order.
     */
    public static Map<Hilt, Map<Tip, class_1792>> registeredArrows;

    /**
     * Linear scan over the values of every inner map. It also returns true for the existing items
     * reused for the stick hilt.
     */
    public static boolean isArrow(class_1799 itemStack) {
        for (Map<Tip, class_1792> m : registeredArrows.values()) {

            if (m.containsValue(itemStack.method_7909())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects every non-TIPPED item across all hilts. With 3 hilts and 8 tips that is 3 × 7 = 21
     * items, in HashMap order.
     */
    public static List<class_1792> getInfinityArrows() {
        List<class_1792> arrows = new ArrayList<>();
        for (Map<Tip, class_1792> m : registeredArrows.values()) {
            for (Tip tip : m.keySet()) {
                if (!tip.equals(Tip.TIPPED)) {
                    arrows.add(m.get(tip));
                }
            }
        }
        return arrows;
    }

    /**
     * Counterpart of getInfinityArrows. It yields one TIPPED item per hilt, so 3 items, as an
     * array.
     */
    public static class_1792[] getTippedArrows() {
        List<class_1792> arrows = new ArrayList<>();
        for (Map<Tip, class_1792> m : registeredArrows.values()) {
            for (Tip tip : m.keySet()) {
                if (tip.equals(Tip.TIPPED)) {
                    arrows.add(m.get(tip));
                }
            }
        }
        return arrows.toArray(new class_1792[0]);
    }

    /**
     * Builds the model id and item key, creates the item through itemFactory, registers it and
     * returns it for initialize to store in the map.
     */
    public static class_1792 register(Hilt hilt, Tip tip, String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {

        // Both switches are switch expressions over enums with no default, so adding an enum
        // constant without a case here fails compilation.
        String hiltPrefix = switch (hilt) {
            case BLAZE_ROD -> "blaze";
            case BREEZE_ROD -> "breeze";
            case STICK -> "normal";
        };

        String tipPrefix = switch (tip) {
            case ECHO_SHARD -> "sonic_";
            case ENDER_PEARL -> "teleporting_";
            case FLINT -> "";
            case SLIMEBALL -> "bouncy_";
            case TIPPED -> "tipped_";
            case IRON_NUGGET -> "iron_";
            case GOLD_NUGGET -> "gold_";
            case GLOWSTONE_DUST -> "spectral_";
        };

        // Example: BREEZE_ROD with SLIMEBALL gives fletcher:arrow/breeze_hilt/bouncy_arrow, and
        // BLAZE_ROD with FLINT gives fletcher:arrow/blaze_hilt/arrow because the flint prefix is
        // empty.
        settings.method_63681(class_2960.method_60655("fletcher", "arrow/%s_hilt/%sarrow".formatted(hiltPrefix, tipPrefix)));

        // initialize passes hilt.id + "_" + tip.id, so BREEZE_ROD with SLIMEBALL becomes the key
        // fletcher:breezing_bouncy_arrow.
        name = name + "_arrow";
        final class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Fletcher.MOD_ID, name));
        // The key is set on the settings before the factory runs, so the item is constructed
        // already carrying its registry key.
        class_1792 item = itemFactory.apply(settings.method_63686(itemKey));

        class_2378.method_39197(class_7923.field_41178, itemKey, item);
        class_2315.method_58681(item);
        return item;
    }

    public static void initialize() {
        // Replaces any earlier map, so a second call discards the previous entries.
        registeredArrows = new HashMap<>();

        for (ArrowItems.Hilt hilt : ArrowItems.Hilt.values()) {
            final Map<ArrowItems.Tip, class_1792> itemMap = new HashMap<>();

            // Set up default items
            for (Tip tip : Tip.values()) {
                // The stick hilt with the FLINT, TIPPED and GLOWSTONE_DUST tips maps to existing
                // class_1802 items. Every other pair registers a new item: 3 × 8 − 3 = 21 in all.
                if (tip.equals(ArrowItems.Tip.FLINT) && hilt.equals(ArrowItems.Hilt.STICK)) {
                    itemMap.put(tip, class_1802.field_8107);
                }
                else if (tip.equals(ArrowItems.Tip.TIPPED)) {
                    if (hilt.equals(ArrowItems.Hilt.STICK)) {
                        itemMap.put(tip, class_1802.field_8087);
                    }
                    else {
                        // Tipped variants get a default class_1844.field_49274 value for the
                        // class_9334.field_49651 component, which CustomTippedArrowItem reads when
                        // naming the stack.
                        itemMap.put(tip, ArrowItems.register(hilt, tip, hilt.id + "_" + tip.id, (settings) -> new CustomTippedArrowItem(settings, hilt, tip), new class_1792.class_1793().method_57349(class_9334.field_49651, class_1844.field_49274)));
                    }
                }
                else if (tip.equals(ArrowItems.Tip.GLOWSTONE_DUST)) {
                    if (hilt.equals(ArrowItems.Hilt.STICK)) {
                        itemMap.put(tip, class_1802.field_8236);
                    }
                    else {
                        itemMap.put(tip, ArrowItems.register(hilt, tip, hilt.id + "_" + tip.id, (settings) -> new CustomSpectralArrowItem(settings, hilt, tip), new class_1792.class_1793()));
                    }
                }
                else {
                    // Each lambda captures the current hilt and tip, so every constructed item
                    // records its own pair.
                    itemMap.put(tip, ArrowItems.register(hilt, tip, hilt.id + "_" + tip.id, (settings) -> new CustomArrowItem(settings, hilt, tip), new class_1792.class_1793()));
                }
            }

            // Add to map
            ArrowItems.registeredArrows.put(hilt, itemMap);
        }

        // The icon is a stack of class_1802.field_8107, and the title is the translation key
        // itemGroup.custom_arrows.
        ARROW_ITEM_GROUP = FabricItemGroup.builder()
                .method_47320(class_1802.field_8107::method_7854)
                .method_47321(class_2561.method_43471("itemGroup.custom_arrows"))
                .method_47324();

        // Registered under ARROW_ITEM_GROUP_KEY so that the listener below, keyed by the same
        // value, receives this group's entries.
        class_2378.method_39197(class_7923.field_44687, ARROW_ITEM_GROUP_KEY, ARROW_ITEM_GROUP);

        // Entries are added in a fixed order. First comes each non-tipped Tip in declaration
        // order, then each Hilt, with three stacks each carrying ARROW_ACCURACY 1, 2 and 3, giving
        // 7 × 3 × 3 = 63 stacks. After that come the tipped stacks per hilt.
        ItemGroupEvents.modifyEntriesEvent(ArrowItems.ARROW_ITEM_GROUP_KEY).register((itemGroup) -> {

            for (Tip tip : Tip.values()) {
                // TIPPED is skipped here because its stacks also need a potion component, which
                // the second loop adds.
                if (tip.equals(ArrowItems.Tip.TIPPED)) {
                    continue;
                }
                for (ArrowItems.Hilt hilt : ArrowItems.Hilt.values()) {
                    for (int i = 1; i <= 3; i++) {
                        final class_1792 item = ArrowItems.registeredArrows.get(hilt).get(tip);
                        final class_1799 itemStack = item.method_7854();
                        itemStack.method_57379(Fletcher.ARROW_ACCURACY, i);
                        itemGroup.method_45420(itemStack);
                    }
                }
            }

            for (ArrowItems.Hilt hilt : ArrowItems.Hilt.values()) {
                final class_1792 item = ArrowItems.registeredArrows.get(hilt).get(ArrowItems.Tip.TIPPED);
                // One pass per element returned by method_40295 on class_7923.field_41179, each
                // wrapped in class_1844. For P elements this adds 3 hilts × P × 3 accuracies
                // stacks.
                for (class_6880<class_1842> potion : class_7923.field_41179.method_40295()) {
                    for (int i = 1; i <= 3; i++) {
                        final class_1799 itemStack = item.method_7854();
                        itemStack.method_57379(Fletcher.ARROW_ACCURACY, i);
                        itemStack.method_57379(class_9334.field_49651, new class_1844(potion));
                        itemGroup.method_45420(itemStack);
                    }
                }
            }
        });
    }

    /**
     * id feeds item names. translate feeds CustomArrowItem's hilt translation key, and STICK's
     * null translate leaves the hilt word out of the name.
     */
    public enum Hilt {
        STICK("basic", null),
        BREEZE_ROD("breezing"),
        BLAZE_ROD("blazing");

        private final String id;
        private final String translate;

        public String getTranslate() {
            return this.translate;
        }

        public String getId() {
            return this.id;
        }

        Hilt(String id, String translate) {
            this.id = id;
            this.translate = translate;
        }

        /**
         * The one-argument form reuses id as the translate suffix.
         */
        Hilt(String id) {
            this(id, id);
        }
    }

    /**
     * TIPPED has a null translate, so tipped names carry no tip word and rely on the potion text
     * instead.
     */
    public enum Tip {
        FLINT("flint"),
        TIPPED("tipped", null),
        IRON_NUGGET("weighted"),
        GOLD_NUGGET("gilded"),
        GLOWSTONE_DUST("spectral"),
        ECHO_SHARD("sonic"),
        ENDER_PEARL("teleportation"),
        SLIMEBALL("bouncy");

        private final String id;
        private final String translate;

        public String getTranslate() {
            return this.translate;
        }

        public String getId() {
            return this.id;
        }

        Tip(String id, String translate) {
            this.id = id;
            this.translate = translate;
        }

        Tip(String id) {
            this(id, id);
        }
    }

    /**
     * Six fixed items are checked first. Otherwise the search returns the Tip key under which the
     * item is stored, and anything else, including items not found, falls back to FLINT. Example:
     * the registered breezing_bouncy_arrow returns SLIMEBALL.
     */
    public static Tip getTip(class_1792 item) {
        if (item.equals(class_1802.field_8675)) {
            return Tip.IRON_NUGGET;
        }
        if (item.equals(class_1802.field_8397)) {
            return Tip.GOLD_NUGGET;
        }
        if (item.equals(class_1802.field_8601)) {
            return Tip.GLOWSTONE_DUST;
        }
        if (item.equals(class_1802.field_38746)) {
            return Tip.ECHO_SHARD;
        }
        if (item.equals(class_1802.field_8634)) {
            return Tip.ENDER_PEARL;
        }
        if (item.equals(class_1802.field_8777)) {
            return Tip.SLIMEBALL;
        }

        // The stick's reused existing items are stored too, so for example class_1802.field_8087
        // resolves to TIPPED.
        for (Map<Tip, class_1792> m : registeredArrows.values()) {
            for (Tip tip : m.keySet()) {
                if (m.get(tip).equals(item)) {
                    return tip;
                }
            }
        }

        return Tip.FLINT;
    }

    /**
     * Two fixed items map to BLAZE_ROD and BREEZE_ROD. Otherwise the hilt whose inner map holds
     * the item is returned, and anything unmatched defaults to STICK.
     */
    public static Hilt getHilt(class_1792 item) {
        if (item.equals(class_1802.field_8894)) {
            return Hilt.BLAZE_ROD;
        }
        if (item.equals(class_1802.field_49821)) {
            return Hilt.BREEZE_ROD;
        }

        for (Hilt hilt : registeredArrows.keySet()) {
            if (registeredArrows.get(hilt).containsValue(item)) {
                return hilt;
            }
        }

        return Hilt.STICK;
    }
}
