// Stand-in for Minecraft 1.21.3's Items: the items that Fletcher and its game paths use.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
    public static final class_1792 field_8107 = register("arrow", class_1744::new);
    public static final class_1792 field_8087 = register("tipped_arrow", class_1833::new, new class_1792.class_1793().method_57349(class_9334.field_49651, class_1844.field_49274));
    public static final class_1792 field_8236 = register("spectral_arrow", settings -> new class_1744(settings) {
        public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter, class_1799 shotFrom) {
            return new class_1679(world, shooter, stack.method_46651(1), shotFrom);
        }
    });
    public static final class_1792 field_8145 = register("flint", class_1792::new);
    public static final class_1792 field_8153 = register("feather", class_1792::new);
    public static final class_1792 field_8600 = register("stick", class_1792::new);
    public static final class_1792 field_8894 = register("blaze_rod", class_1792::new);
    public static final class_1792 field_49821 = register("breeze_rod", class_1792::new);
    public static final class_1792 field_8675 = register("iron_nugget", class_1792::new);
    public static final class_1792 field_8397 = register("gold_nugget", class_1792::new);
    public static final class_1792 field_8601 = register("glowstone_dust", class_1792::new);
    public static final class_1792 field_38746 = register("echo_shard", class_1792::new);
    public static final class_1792 field_8634 = register("ender_pearl", class_1792::new);
    public static final class_1792 field_8777 = register("slime_ball", class_1792::new);
    public static final class_1792 field_8436 = register("potion", class_1792::new, new class_1792.class_1793().method_57349(class_9334.field_49651, class_1844.field_49274));
    public static final class_1792 field_8639 = register("firework_rocket", class_1792::new);
    public static final class_1792 BOW = register("bow", class_1753::new);
    public static final class_1792 CROSSBOW = register("crossbow", class_1764::new);

    private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory) {
        return register(id, factory, new class_1792.class_1793());
    }

    private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
    }
}
