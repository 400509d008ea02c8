// Stand-in for Minecraft 1.21.3's PlayerEntity: an inventory, an open screen handler and stats.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661(this);
    public class_1703 field_7512;
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private int syncId;

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, field_7514, this);
        return OptionalInt.of(syncId);
    }

    public void method_7281(class_2960 stat) {
        method_7342(class_3468.field_15419.method_14956(stat), 1);
    }

    public void method_7342(class_3445<?> stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }

    /**
     * Unlike Minecraft, held items are not checked first, and a creative player gets no default
     * arrow.
     */
    public class_1799 method_18808(class_1799 weapon) {
        return field_7514.field_7547.stream().filter(s -> !s.method_7960()).filter(((class_1811) weapon.method_7909()).method_20310()).findFirst().orElse(class_1799.field_8037);
    }
}
