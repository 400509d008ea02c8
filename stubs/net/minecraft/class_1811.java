// Stand-in for Minecraft 1.21.3's RangedWeaponItem: finds, takes and shoots ammo.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public abstract class class_1811 extends class_1792 {
    public static final Predicate<class_1799> field_18281 = stack -> stack.method_31573(class_3489.field_18317);
    public static final Predicate<class_1799> field_18282 = field_18281.or(stack -> stack.method_31574(class_1802.field_8639));

    public class_1811(class_1792.class_1793 settings) {
        super(settings);
    }

    public Predicate<class_1799> method_19268() { return field_18281; }
    public Predicate<class_1799> method_20310() { return method_19268(); }

    protected abstract void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target);

    /** Takes as many of the ammo as getAmmoUse says and answers the one arrow to shoot. */
    protected static List<class_1799> method_57390(class_1799 weapon, class_1799 ammo, class_1309 shooter) {
        // The game's version also yields extra copies for multishot; here at most one stack comes
        // back.
        if (ammo.method_7960()) return List.of();
        class_1799 arrow = ammo.method_46651(1);
        ammo.method_7934(class_1890.method_60129((class_3218) shooter.method_37908(), weapon, ammo, 1));
        return List.of(arrow);
    }

    /**
     * critical and hand are ignored and every projectile gets yaw 0; the game's version spreads
     * projectiles by yaw, marks arrows critical and wears the weapon.
     */
    protected void method_57393(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 weapon, List<class_1799> projectiles, float speed, float divergence, boolean critical, class_1309 target) {
        for (int i = 0; i < projectiles.size(); i++) {
            class_1799 ammo = projectiles.get(i);
            class_1665 arrow = ((class_1744) ammo.method_7909()).method_7702(world, ammo, shooter, weapon);
            method_7763(shooter, arrow, i, speed, divergence, 0.0F, target);
            world.spawnEntity(arrow);
        }
    }
}
