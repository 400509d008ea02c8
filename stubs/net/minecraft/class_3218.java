// Stand-in for Minecraft 1.21.3's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    /**
     * Returns count; the game returns players reached.
     */
    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) particles.add(new Particle(effect, x, y, z, dx, dy, dz));
        return count;
    }
}
