// Stand-in for Minecraft 1.21.3's ItemGroup: a creative tab with a title, an icon and the stacks it lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_2561 field_26391;
    private final Supplier<class_1799> field_41036;
    private Collection<class_1799> field_40859 = List.of();

    private class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier) {
        this.field_26391 = displayName;
        this.field_41036 = iconSupplier;
    }

    public class_2561 method_7737() { return field_26391; }
    public class_1799 method_7747() { return field_41036.get(); }
    public Collection<class_1799> method_47313() { return field_40859; }

    /** Builds the tab's stacks; Fabric API hooks this to fire its modify-entries event for the tab's key. */
    public void updateEntries() {
        List<class_1799> stacks = new ArrayList<>();
        // Only the Fabric event fills the list here, while Minecraft's tab first runs its own
        // entry collector.
        class_7923.field_44687.method_29113(this).ifPresent(key -> ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(new FabricItemGroupEntries(stacks)));
        field_40859 = stacks;
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);
    }

    public static class class_7913 {
        private class_2561 field_41041;
        private Supplier<class_1799> field_41042;

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.field_41042 = iconSupplier;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.field_41041 = displayName;
            return this;
        }

        /**
         * An unset name or icon stays null here, while Minecraft's builder defaults to empty text
         * and an empty stack.
         */
        public class_1761 method_47324() { return new class_1761(field_41041, field_41042); }
    }
}
