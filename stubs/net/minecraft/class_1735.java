// Stand-in for Minecraft 1.21.3's Slot: one place of an inventory in a screen handler.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int field_7875;
    public final int field_7873, field_7872;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() { return field_7871.method_5438(field_7875); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public boolean method_7680(class_1799 stack) { return true; }
    public void method_53512(class_1799 stack) { field_7871.method_5447(field_7875, stack); }
    public class_1799 method_7671(int amount) { return field_7871.method_5434(field_7875, amount); }
    public void method_7667(class_1657 player, class_1799 stack) {}

    public class_1799 method_32753(int min, int max, class_1657 player) {
        // Unlike Minecraft, no take permission is checked, and the take callback runs even when
        // nothing was taken.
        class_1799 taken = method_7671(Math.min(min, max));
        method_7667(player, taken);
        return taken;
    }
}
