// Stand-in for Minecraft 1.21.3's HandledScreens: a screen provider for each screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> field_17409 = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        field_17409.put(type, provider);
    }

    /**
     * A type with no provider fails here with a NullPointerException, where the game logs a
     * warning and opens nothing.
     */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int id, class_2561 title) {
        ((class_3930<T, ?>) field_17409.get(type)).method_17543(title, type, client, id);
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);

        default void method_17543(class_2561 title, class_3917<T> type, class_310 client, int id) {
            T handler = type.method_17434(id, client.field_1724.field_7514);
            client.field_1724.field_7512 = handler;
            client.method_1507(create(handler, client.field_1724.field_7514, title));
        }
    }
}
