// Stand-in for Minecraft 1.21.3's EntityRenderer.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {}

    /**
     * Always true here; Minecraft culls entities outside the frustum.
     */
    public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) { return true; }
    public abstract S method_55269();
    public void method_62354(T entity, S state, float tickDelta) {}
    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {}

    /** One frame of the game's render path for this entity: cull check, render state, render. */
    public void renderFrame(T entity, class_4587 matrices, class_4597 vertexConsumers) {
        if (!method_3933(entity, new class_4604(), entity.method_23317(), entity.method_23318(), entity.method_23321())) return;
        S state = method_55269();
        method_62354(entity, state, 1.0F);
        method_3936(state, matrices, vertexConsumers, 15728880);
    }
}
