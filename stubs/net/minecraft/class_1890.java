// Stand-in for Minecraft 1.21.3's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static class_9304 method_57532(class_1799 stack) {
        return stack.method_57825(class_9334.ENCHANTMENTS, class_9304.DEFAULT);
    }

    /**
     * Returns base unchanged; the game lets enchantments change it.
     */
    public static int method_60129(class_3218 world, class_1799 weapon, class_1799 ammo, int base) {
        return base;
    }
}
