// Stand-in for Minecraft 1.21.3's CrossbowItem: loads ammo when drawn and shoots it later.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_1764 extends class_1811 {
    public class_1764(class_1792.class_1793 settings) {
        super(settings);
    }

    public Predicate<class_1799> method_20310() { return field_18282; }

    /**
     * remainingUseTicks is ignored here, so the crossbow loads at once; the game's crossbow loads
     * only once it is fully drawn.
     */
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return world instanceof class_3218 && !method_7781(stack) && method_7767(user, stack);
    }

    private static boolean method_7767(class_1309 shooter, class_1799 crossbow) {
        List<class_1799> projectiles = method_57390(crossbow, shooter.method_18808(crossbow), shooter);
        crossbow.method_57379(class_9334.CHARGED_PROJECTILES, projectiles);
        return !projectiles.isEmpty();
    }

    public static boolean method_7781(class_1799 stack) {
        return !stack.method_57825(class_9334.CHARGED_PROJECTILES, List.of()).isEmpty();
    }

    public void method_7777(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
        List<class_1799> projectiles = stack.method_57379(class_9334.CHARGED_PROJECTILES, List.of());
        if (world instanceof class_3218 serverWorld && projectiles != null) method_57393(serverWorld, shooter, hand, stack, projectiles, speed, divergence, true, target);
    }

    /**
     * index and target are ignored here; the game's crossbow aims at a given target.
     */
    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed, divergence);
    }
}
