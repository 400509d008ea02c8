// Stand-in for Minecraft 1.21.3's ForgingScreenHandler: input slots from a slots manager, a result slot, and a result recomputed on each change.
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1731 field_22479 = new class_1731();
    protected final class_1263 field_22480;

    /**
     * Adds no player inventory slots and ignores the context, unlike the game.
     */
    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 slots) {
        super(type, syncId);
        this.field_22480 = method_48358(slots.method_48369());
        for (class_8047.class_8049 input : slots.method_48368()) {
            method_7621(new class_1735(field_22480, input.slotId(), input.x(), input.y()) {
                public boolean method_7680(class_1799 stack) { return input.mayPlace().test(stack); }
            });
        }
        class_8047.class_8049 result = slots.method_48366();
        // Taking the result needs no canTakeOutput check here, unlike the game.
        method_7621(new class_1735(field_22479, result.slotId(), result.x(), result.y()) {
            public boolean method_7680(class_1799 stack) { return false; }
            public void method_7667(class_1657 player, class_1799 stack) { method_24923(player, stack); }
        });
    }

    private class_1277 method_48358(int size) {
        return new class_1277(size) {
            public void method_5431() { method_7609(this); }
        };
    }

    public void method_7609(class_1263 inventory) {
        if (inventory == field_22480) method_24928();
    }

    protected abstract void method_24923(class_1657 player, class_1799 stack);
    protected abstract boolean method_24925(class_2680 state);
    public abstract void method_24928();
}
