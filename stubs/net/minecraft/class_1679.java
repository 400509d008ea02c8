// Stand-in for Minecraft 1.21.3's SpectralArrowEntity: makes what it hits glow for its duration.
package net.minecraft;

public class class_1679 extends class_1665 {
    private int field_7636 = 200;

    public class_1679(class_1299<? extends class_1679> type, class_1937 world) {
        super(type, world);
    }

    public class_1679(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        super(class_1299.SPECTRAL_ARROW, owner, world, stack, shotFrom);
    }

    public class_1679(class_1937 world, double x, double y, double z, class_1799 stack, class_1799 shotFrom) {
        super(class_1299.SPECTRAL_ARROW, x, y, z, world, stack, shotFrom);
    }

    protected class_1799 method_57314() { return new class_1799(class_1802.field_8236); }
    public void method_5773() { super.method_5773(); }
    /**
     * The Duration key is not read back here, unlike Minecraft's spectral arrow.
     */
    public void method_5749(class_2487 nbt) { super.method_5749(nbt); }

    protected void method_7450(class_1309 target) {
        target.method_6092(new class_1293(class_1294.GLOWING, field_7636));
    }
}
