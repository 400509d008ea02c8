// Stand-in for Minecraft 1.21.3's EntityType: only an entity's size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1667> ARROW = new class_1299<>(0.5F, 0.5F);
    public static final class_1299<class_1679> SPECTRAL_ARROW = new class_1299<>(0.5F, 0.5F);
    public static final class_1299<class_1657> PLAYER = new class_1299<>(0.6F, 1.8F);
    public static final class_1299<class_1309> ZOMBIE = new class_1299<>(0.6F, 1.95F);
    final float width, height;

    private class_1299(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
