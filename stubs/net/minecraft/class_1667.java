// Stand-in for Minecraft 1.21.3's ArrowEntity.
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1937 world, double x, double y, double z, class_1799 stack, class_1799 shotFrom) {
        super(class_1299.ARROW, x, y, z, world, stack, shotFrom);
        method_7462();
    }

    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        super(class_1299.ARROW, owner, world, stack, shotFrom);
        method_7462();
    }

    protected class_1799 method_57314() { return new class_1799(class_1802.field_8107); }
    protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); }
    public void method_5773() { super.method_5773(); }
    /**
     * Empty here; Minecraft sets the arrow's potion colour.
     */
    private void method_7462() {}
}
