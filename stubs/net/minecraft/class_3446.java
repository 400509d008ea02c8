// Stand-in for Minecraft 1.21.3's StatFormatter.
package net.minecraft;

public interface class_3446 {
    /**
     * Integer::toString gives 1234 where Minecraft's default gives 1,234.
     */
    class_3446 field_16975 = Integer::toString;

    String format(int value);
}
