// Stand-in for Minecraft 1.21.3's StatusEffect: only its colour.
package net.minecraft;

public class class_1291 {
    final int color;

    class_1291(int color) {
        this.color = color;
    }
}
