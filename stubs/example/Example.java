// The README's example: plays the game's part around Fletcher on the stand-in game, loaded by the stand-in loader.
package example;

import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        System.out.println("Arrows registered by Fletcher:");
        for (var entry : class_7923.field_41178.method_40295()) {
            class_2960 id = class_7923.field_41178.method_10221(entry.value());
            if (id.method_12836().equals("fletcher")) System.out.println("  " + id);
        }

        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_2338 table = new class_2338(0, 64, 0);
        world.blocks.put(table, class_2246.field_16331.method_9564());
        world.blocks.get(table).method_55781(world, player, new class_3965(new class_243(0.5, 65, 0.5), class_2350.UP, table, false));
        class_1703 handler = player.field_7512;
        handler.method_7611(0).method_53512(new class_1799(class_1802.field_8675, 4));
        handler.method_7611(1).method_53512(new class_1799(class_1802.field_8894, 4));
        for (int slot = 2; slot < 5; slot++) handler.method_7611(slot).method_53512(new class_1799(class_1802.field_8153, 4));
        class_1799 arrows = handler.method_7611(6).method_32753(64, 64, player);
        System.out.println("Crafted at the fletching table: " + arrows.method_7947() + " " + arrows.method_7964().getString()
                + ", " + arrows.method_7950(class_1792.class_9635.field_51353, player, class_1836.field_41070).get(1).getString());

        player.field_7514.method_7394(arrows);
        player.method_5814(0.5, 64, 3);
        class_1309 target = new class_1309(class_1299.ZOMBIE, world) {};
        target.method_5814(0.5, 64, 15);
        world.spawnEntity(target);
        class_1802.BOW.method_7840(new class_1799(class_1802.BOW), world, player, 0);
        for (int tick = 0; tick < 40 && target.method_6032() == 20.0F; tick++) world.tick();
        System.out.println("Shot one with a bow: it hit a target 12 blocks away for " + (20.0F - target.method_6032()) + " damage; "
                + arrows.method_7947() + " left");
    }
}
