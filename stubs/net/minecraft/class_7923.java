// Stand-in for Minecraft 1.21.3's Registries: the registries that Fletcher and its game paths use.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_9331<?>> field_49658 = create("data_component_type");
    public static final class_7922<class_1792> field_41178 = new class_2370<>(class_7924.field_41197);
    public static final class_2378<class_1842> field_41179 = create("potion");
    public static final class_2378<class_2960> field_41183 = create("custom_stat");
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688);

    static {
        class_1847.bootstrap();
    }

    private static <T> class_2378<T> create(String id) {
        return new class_2370<>(class_5321.method_29180(class_2960.method_60656(id)));
    }
}
