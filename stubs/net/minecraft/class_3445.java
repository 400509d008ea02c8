// Stand-in for Minecraft 1.21.3's Stat.
package net.minecraft;

public class class_3445<T> {
    public final class_3446 field_15319;

    /**
     * Type and value are dropped here; Minecraft's Stat keeps both.
     */
    public class_3445(class_3448<T> type, T value, class_3446 formatter) {
        this.field_15319 = formatter;
    }
}
