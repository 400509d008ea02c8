// Stand-in for Minecraft 1.21.3's ScreenHandlerType: makes a screen handler through its factory.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> field_17344;

    private class_3917(class_3918<T> factory) {
        this.field_17344 = factory;
    }

    /**
     * The id is ignored; the game registers the type under it.
     */
    public static <T extends class_1703> class_3917<T> method_17435(String id, class_3918<T> factory) {
        return new class_3917<>(factory);
    }

    public T method_17434(int syncId, class_1661 playerInventory) {
        return field_17344.create(syncId, playerInventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
