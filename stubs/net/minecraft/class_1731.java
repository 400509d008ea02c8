// Stand-in for Minecraft 1.21.3's CraftingResultInventory: one stack.
package net.minecraft;

public class class_1731 implements class_1263 {
    private class_1799 stack = class_1799.field_8037;

    public int method_5439() { return 1; }
    public class_1799 method_5438(int slot) { return stack; }
    public void method_5447(int slot, class_1799 stack) { this.stack = stack; }
    public void method_5431() {}

    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = stack;
        stack = class_1799.field_8037;
        return taken;
    }
}
