// Stand-in for Minecraft 1.21.3's ForgingScreen: draws its texture, then the invalid-recipe arrow.
package net.minecraft;

public abstract class class_4894<T extends class_4861> extends class_465<T> {
    private final class_2960 field_22794;

    public class_4894(T handler, class_1661 inventory, class_2561 title, class_2960 texture) {
        super(handler, inventory, title);
        this.field_22794 = texture;
    }

    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25290(class_1921::method_62277, field_22794, field_2776, field_2800, 0.0F, 0.0F, field_2792, field_2779, 256, 256);
        method_48467(context, field_2776, field_2800);
    }

    protected abstract void method_48467(class_332 context, int x, int y);
}
