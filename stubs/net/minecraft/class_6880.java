// Stand-in for Minecraft 1.21.3's RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
    T value();

    String method_55840();

    class class_6883<T> implements class_6880<T> {
        final class_5321<T> key;
        private final T value;

        /**
         * The constructor is public here; the game builds these through factories.
         */
        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public T value() { return value; }
        public String method_55840() { return key.method_29177().toString(); }
    }
}
