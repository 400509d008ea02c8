// Stand-in for Minecraft 1.21.3's BowItem: released after a draw, it shoots the first ammo the player holds.
package net.minecraft;

import java.util.List;

public class class_1753 extends class_1811 {
    public class_1753(class_1792.class_1793 settings) {
        super(settings);
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(world instanceof class_3218 serverWorld)) return false;
        float pull = Math.min(1.0F, (72000 - remainingUseTicks) / 20.0F);
        pull = Math.min(1.0F, (pull * pull + pull * 2.0F) / 3.0F);
        List<class_1799> arrows = method_57390(stack, user.method_18808(stack), user);
        // Unlike Minecraft's bow, a draw under 0.1 still fires, any living user may shoot, and no
        // sound plays.
        if (arrows.isEmpty()) return false;
        method_57393(serverWorld, user, class_1268.field_5808, stack, arrows, pull * 3.0F, 1.0F, pull == 1.0F, null);
        return true;
    }

    protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, class_1309 target) {
        projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0F, speed, divergence);
    }
}
