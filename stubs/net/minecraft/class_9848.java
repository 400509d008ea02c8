// Stand-in for Minecraft 1.21.3's ColorHelper.
package net.minecraft;

public class class_9848 {
    public static int method_61317(float alpha) {
        return (int) (alpha * 255) << 24 | 0xFFFFFF;
    }
}
