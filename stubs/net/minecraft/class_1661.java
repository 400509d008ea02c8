// Stand-in for Minecraft 1.21.3's PlayerInventory: a list of stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>();

    public class_1661(class_1657 player) {}

    public boolean method_7394(class_1799 stack) {
        return field_7547.add(stack);
    }
}
