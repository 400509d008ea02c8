// Stand-in for Minecraft 1.21.3's MinecraftClient: its player and its current screen.
package net.minecraft;

public class class_310 {
    public class_1657 field_1724;
    public class_437 field_1755;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Fixed 427 by 240 here; Minecraft uses the window's scaled size.
        screen.method_25423(this, 427, 240);
    }
}
