// Stand-in for Minecraft 1.21.3's LivingEntity: health, stuck arrows, knockback and status effects.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    private int stuckArrows;
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_64420(class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    public float method_6032() { return health; }
    public int method_6022() { return stuckArrows; }
    public void method_6097(int count) { stuckArrows = count; }
    public class_1799 method_18808(class_1799 weapon) { return class_1799.field_8037; }

    /**
     * Unlike Minecraft, knockback resistance is ignored, and vertical velocity is kept even on the
     * ground, where LivingEntity adds an upward push.
     */
    public void method_6005(double strength, double x, double z) {
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2 - push.field_1352, v.field_1351, v.field_1350 / 2 - push.field_1350);
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
}
