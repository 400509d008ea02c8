// Stand-in for Minecraft 1.21.3's DataTracker: an entity's tracked values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<Integer, Object> entries;

    private class_2945(Map<Integer, Object> entries) {
        this.entries = entries;
    }

    /**
     * owner and handler are unused and ids come from one counter shared by all classes; the game
     * numbers tracked data per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) {
        return new class_2940<>(nextId++);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) entries.get(data.comp_2327());
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!entries.containsKey(data.comp_2327())) throw new IllegalArgumentException("Unregistered tracked data " + data.comp_2327());
        entries.put(data.comp_2327(), value);
    }

    public static class class_9222 {
        private final Map<Integer, Object> entries = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            entries.put(data.comp_2327(), value);
            return this;
        }

        public class_2945 method_56911() {
            return new class_2945(entries);
        }
    }
}
