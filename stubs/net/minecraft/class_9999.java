// Stand-in for Minecraft 1.21.3's ProjectileEntityRenderState: the arrow's pitch and yaw.
package net.minecraft;

public class class_9999 extends class_10017 {
    public float field_53257;
    public float field_53258;
}
