// Stand-in for Minecraft 1.21.3's Potions: a few of the game's potions.
package net.minecraft;

public class class_1847 {
    public static final class_6880<class_1842> SWIFTNESS = register("swiftness", new class_1842("swiftness", new class_1293(class_1294.SPEED, 3600)));
    public static final class_6880<class_1842> POISON = register("poison", new class_1842("poison", new class_1293(class_1294.POISON, 900)));
    public static final class_6880<class_1842> HEALING = register("healing", new class_1842("healing", new class_1293(class_1294.INSTANT_HEALTH, 1)));

    /**
     * Empty here; only the three potions above exist, where the game registers many more.
     */
    static void bootstrap() {}

    private static class_6880<class_1842> register(String id, class_1842 potion) {
        return ((class_2370<class_1842>) class_7923.field_41179).add(class_5321.method_29179(class_7923.field_41179.method_46765(), class_2960.method_60656(id)), potion);
    }
}
