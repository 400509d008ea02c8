// Stand-in for Minecraft 1.21.3's SpectralArrowEntityRenderer.
package net.minecraft;

public class class_947 extends class_876<class_1679, class_9999> {
    public static final class_2960 field_4787 = class_2960.method_60656("textures/entity/projectiles/spectral_arrow.png");

    public class_947(class_5617.class_5618 context) {
        super(context);
    }

    public class_9999 method_55269() { return new class_9999(); }
    protected class_2960 method_3931(class_9999 state) { return field_4787; }
}
