// Stand-in for Minecraft 1.21.3's DispenserBlock: its projectile behaviours and the dispense path.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 {
    public static final Map<class_1792, class_9463> field_10919 = new HashMap<>();

    public static void method_58681(class_1935 item) {
        field_10919.put(item.method_8389(), (class_9463) item.method_8389());
    }

    /** Shoots one of the stack from a dispenser at pos facing the given way. */
    public static void dispense(class_3218 world, class_2338 pos, class_2350 facing, class_1799 stack) {
        class_243 from = new class_243(pos.method_10263() + 0.5 + 0.7 * facing.method_10148(), pos.method_10264() + 0.5 + 0.7 * facing.method_10164(), pos.method_10260() + 0.5 + 0.7 * facing.method_10165());
        class_1676 projectile = field_10919.get(stack.method_7909()).method_58648(world, from, stack, facing);
        projectile.method_7485(facing.method_10148(), facing.method_10164() + 0.1F, facing.method_10165(), 1.1F, 6.0F);
        world.spawnEntity(projectile);
        stack.method_7934(1);
    }
}
