// Stand-in for Minecraft 1.21.3's ParticleTypes: the ones Fletcher spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2396<class_2392> field_11218 = new class_2396<>();
    public static final class_2400 field_27783 = new class_2400();
    public static final class_2400 field_46911 = new class_2400();
    public static final class_2400 field_38908 = new class_2400();
}
