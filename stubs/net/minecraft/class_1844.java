// Stand-in for Minecraft 1.21.3's PotionContentsComponent: the potion an item carries.
package net.minecraft;

import java.util.Optional;

public record class_1844(Optional<class_6880<class_1842>> potion) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty());

    public class_1844(class_6880<class_1842> potion) {
        this(Optional.of(potion));
    }

    /**
     * Uses only the first effect's colour; the game blends the colours of all effects.
     */
    public int method_8064() {
        return potion.map(p -> 0xFF000000 | p.value().effects.get(0).method_5579().value().color).orElse(-13083194);
    }

    public class_2561 method_64195(String prefix) {
        return class_2561.method_43471(prefix + potion.map(p -> p.value().method_63990()).orElse("empty"));
    }
}
