// Stand-in for Minecraft 1.21.3's Registry.
package net.minecraft;

import java.util.Optional;

public interface class_2378<T> {
    static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
        return method_10230(registry, class_2960.method_60656(id), entry);
    }

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_46765(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        ((class_2370<V>) registry).add(key, entry);
        return entry;
    }

    class_5321<? extends class_2378<T>> method_46765();

    class_2359<class_6880<T>> method_40295();

    T method_63535(class_2960 id);

    class_2960 method_10221(T value);

    Optional<class_5321<T>> method_29113(T value);
}
