// Stand-in for Minecraft 1.21.3's StatType: one stat per key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3448<T> {
    private final Map<T, class_3445<T>> field_15324 = new HashMap<>();

    /**
     * The registry is ignored in this stub.
     */
    public class_3448(class_2378<T> registry) {}

    public class_3445<T> method_14955(T key, class_3446 formatter) {
        return field_15324.computeIfAbsent(key, k -> new class_3445<>(this, k, formatter));
    }

    public class_3445<T> method_14956(T key) {
        return method_14955(key, class_3446.field_16975);
    }
}
