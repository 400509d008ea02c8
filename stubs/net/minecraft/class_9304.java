// Stand-in for Minecraft 1.21.3's ItemEnchantmentsComponent: enchantments and their levels.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 DEFAULT = new class_9304(Map.of());

    public Set<class_6880<class_1887>> method_57534() {
        return levels.keySet();
    }
}
