// Stand-in for Minecraft 1.21.3's PersistentProjectileEntity: an arrow that flies, falls, hits and sticks in the ground.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    protected double field_7571 = 2.0;
    private class_1799 field_46970;
    private boolean inGround, leftOwner;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
        this.field_46970 = method_57314();
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        this.field_46970 = stack.method_46651(stack.method_7947());
        method_5814(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        // The arrow starts 1.5 above the owner's feet, while Minecraft uses the owner's eye height
        // less 0.1.
        this(type, owner.method_23317(), owner.method_23318() + 1.5, owner.method_23321(), world, stack, shotFrom);
        method_7432(owner);
        if (owner instanceof class_1657) field_7572 = class_1666.field_7593;
    }

    protected abstract class_1799 method_57314();
    protected void method_5693(class_2945.class_9222 builder) {}
    public class_1799 method_54759() { return field_46970; }
    public void method_7438(double damage) { field_7571 = damage; }
    public void method_5652(class_2487 nbt) { nbt.put("item", field_46970); }
    public void method_5749(class_2487 nbt) { field_46970 = (class_1799) nbt.get("item"); }
    public boolean method_65059() { return inGround; }
    public double method_7490() { return 0.05; }
    protected void method_7450(class_1309 target) {}

    public void method_5773() {
        super.method_5773();
        // An arrow in the ground stays forever here, while Minecraft's discards it after 1200
        // ticks in the ground.
        if (inGround) return;
        class_1297 owner = method_24921();
        leftOwner |= owner == null || !owner.method_5829().method_994(method_5829());
        class_243 start = method_19538(), end = start.method_1019(method_18798());
        class_3965 block = method_37908().raycastBlock(start, end);
        if (block != null) end = block.method_17784();
        class_1309 target = null;
        double nearest = Double.MAX_VALUE;
        for (class_1309 entity : method_37908().method_8390(class_1309.class, new class_238(start.field_1352, start.field_1351, start.field_1350, end.field_1352, end.field_1351, end.field_1350).method_1014(1), e -> leftOwner || e != owner)) {
            double distance = entity.method_5829().method_1014(0.3).method_992(start, end).map(hit -> hit.method_1020(start).method_1033()).orElse(Double.MAX_VALUE);
            if (distance < nearest) {
                nearest = distance;
                target = entity;
            }
        }
        if (target != null) {
            method_7454(new class_3966(target));
        } else if (block != null) {
            method_5814(end.field_1352, end.field_1351, end.field_1350);
            method_24920(block);
        } else {
            method_5814(end.field_1352, end.field_1351, end.field_1350);
            class_243 v = method_18798();
            // Only gravity applies here, while Minecraft's arrow also loses speed to drag each
            // tick.
            method_18800(v.field_1352, v.field_1351 - method_7490(), v.field_1350);
        }
    }

    protected void method_7454(class_3966 hit) {
        class_1297 target = hit.method_17782();
        int damage = (int) Math.ceil(Math.max(0, method_18798().method_1033() * field_7571));
        if (target.method_64420(new class_1282(), damage) && target instanceof class_1309 living) {
            living.method_6097(living.method_6022() + 1);
            method_7450(living);
        }
        // The arrow is removed even when damage fails, while Minecraft's arrow bounces back at a
        // tenth of its speed instead.
        this.method_31472();
    }

    protected void method_24920(class_3965 hit) {
        inGround = true;
        method_18799(class_243.field_1353);
    }

    public enum class_1666 { field_7592, field_7593, field_7594 }
}
