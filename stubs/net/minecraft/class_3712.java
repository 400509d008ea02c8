// Stand-in for Minecraft 1.21.3's FletchingTableBlock: using it does nothing of its own.
package net.minecraft;

public class class_3712 extends class_2304 {
    public class_3712(class_4970.class_2251 settings) {
        super(settings);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }
}
