// Stand-in for Minecraft 1.21.3's StatusEffects: the effects of the stand-in's potions, and glowing.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> SPEED = register("speed", 0x33EBFF);
    public static final class_6880<class_1291> POISON = register("poison", 0x87A363);
    public static final class_6880<class_1291> INSTANT_HEALTH = register("instant_health", 0xF82423);
    public static final class_6880<class_1291> GLOWING = register("glowing", 0x94A061);

    /**
     * Entries are built directly here, outside Minecraft's status effect registry.
     */
    private static class_6880<class_1291> register(String id, int color) {
        return new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("mob_effect")), class_2960.method_60656(id)), new class_1291(color));
    }
}
