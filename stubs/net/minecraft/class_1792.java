// Stand-in for Minecraft 1.21.3's Item: its translation key and default components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    protected final String field_8014;
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        class_2960 id = settings.key.method_29177();
        this.field_8014 = "item." + id.method_12836() + "." + id.method_12832();
        this.components = settings.components;
    }

    public class_1792 method_8389() { return this; }
    public class_1799 method_7854() { return new class_1799(this); }
    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(field_8014); }
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { return false; }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private final Map<class_9331<?>, Object> components = new HashMap<>();
        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_63681(class_2960 modelId) {
            return method_57349(class_9334.ITEM_MODEL, modelId);
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}
