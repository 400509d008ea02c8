// Stand-in for Minecraft 1.21.3's ProjectileEntityRenderer: draws the arrow model, turned to the arrow's yaw and pitch, with its texture.
package net.minecraft;

public abstract class class_876<T extends class_1665, S extends class_9999> extends class_897<T, S> {
    private final class_9940 field_53181 = new class_9940();

    public class_876(class_5617.class_5618 context) {
        super(context);
    }

    protected abstract class_2960 method_3931(S state);

    /**
     * tickDelta is ignored; the game lerps yaw and pitch with it and also sets the shake.
     */
    public void method_62354(T entity, S state, float tickDelta) {
        state.field_53258 = entity.method_36454();
        state.field_53257 = entity.method_36455();
    }

    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(state.field_53258 - 90.0F));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(state.field_53257));
        class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23576(method_3931(state)));
        field_53181.method_62058(state);
        field_53181.method_60879(matrices, consumer, light, class_4608.field_21444);
        matrices.method_22909();
        super.method_3936(state, matrices, vertexConsumers, light);
    }
}
