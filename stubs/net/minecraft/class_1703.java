// Stand-in for Minecraft 1.21.3's ScreenHandler: slots and properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_7763 = syncId;
    }

    /**
     * Slot ids and tracked stacks are not set here, unlike Minecraft.
     */
    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }
    protected class_3915 method_17362(class_3915 property) { return property; }
    public void method_7609(class_1263 inventory) {}
}
