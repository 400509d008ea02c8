// Stand-in for Minecraft 1.21.3's SimpleRegistry: entries by id, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public class_6880.class_6883<T> add(class_5321<T> key, T value) {
        // Only duplicate ids are refused here; the game's registry also refuses additions once
        // frozen.
        if (entries.containsKey(key.method_29177())) throw new IllegalStateException("Duplicate id " + key.method_29177());
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(key, value);
        entries.put(key.method_29177(), entry);
        return entry;
    }

    public class_5321<? extends class_2378<T>> method_46765() { return key; }
    public class_2359<class_6880<T>> method_40295() { return () -> entries.values().stream().<class_6880<T>>map(e -> e).iterator(); }
    public T method_63535(class_2960 id) { class_6880.class_6883<T> e = entries.get(id); return e == null ? null : e.value(); }
    public class_2960 method_10221(T value) { return method_29113(value).map(class_5321::method_29177).orElse(null); }

    public Optional<class_5321<T>> method_29113(T value) {
        return entries.values().stream().filter(e -> e.value() == value).map(e -> e.key).findFirst();
    }
}
