// Stand-in for Minecraft 1.21.3's ArrowEntityRenderer.
package net.minecraft;

public class class_954 extends class_876<class_1667, class_9999> {
    public static final class_2960 field_4795 = class_2960.method_60656("textures/entity/projectiles/arrow.png");

    public class_954(class_5617.class_5618 context) {
        super(context);
    }

    public class_9999 method_55269() { return new class_9999(); }
    /**
     * The game picks a tipped texture for tipped arrows.
     */
    protected class_2960 method_3931(class_9999 state) { return field_4795; }
}
