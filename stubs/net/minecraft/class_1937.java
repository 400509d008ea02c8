// Stand-in for Minecraft 1.21.3's World: a list of entities, a map of block states and the particles spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    /**
     * Fixed seed 0, so every world gives the same sequence, unlike the game's world random.
     */
    public final Random field_9229 = new Random(0);
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public record Particle(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {}

    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(effect, x, y, z, vx, vy, vz));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> !e.method_31481() && e.method_5829().method_994(box) && predicate.test(e)).toList();
    }

    public boolean spawnEntity(class_1297 entity) {
        return entities.add(entity);
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) if (!entity.method_31481()) entity.method_5773();
        entities.removeIf(class_1297::method_31481);
    }

    /** The first block that the segment from start to end reaches, in tenths of a block. */
    public class_3965 raycastBlock(class_243 start, class_243 end) {
        int steps = (int) Math.ceil(end.method_1020(start).method_1033() * 10);
        for (int i = 1; i <= steps; i++) {
            class_243 p = start.method_1019(end.method_1020(start).method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49638(p);
            // The hit side is always UP and the point is the first tenth-step sample inside the
            // block, not the exact face crossing.
            if (blocks.containsKey(pos)) return new class_3965(p, class_2350.UP, pos, false);
        }
        return null;
    }
}
