// Stand-in for Minecraft 1.21.3's ProjectileEntity: an owner and a launch velocity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }
    protected void method_7454(class_3966 hit) {}
    protected void method_24920(class_3965 hit) {}

    public void method_7485(double x, double y, double z, float power, float uncertainty) {
        java.util.Random random = method_37908().field_9229;
        class_243 v = new class_243(x, y, z).method_1029()
                .method_1031(random.nextGaussian() * 0.0075 * uncertainty, random.nextGaussian() * 0.0075 * uncertainty, random.nextGaussian() * 0.0075 * uncertainty)
                .method_1021(power);
        method_18799(v);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, Math.hypot(v.field_1352, v.field_1350))));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        // The shooter's own motion is not added to the arrow here, unlike Minecraft's
        // ProjectileEntity.
        method_7485(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(w) * Math.cos(p), speed, divergence);
    }
}
