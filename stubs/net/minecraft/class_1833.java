// Stand-in for Minecraft 1.21.3's TippedArrowItem: named after its potion.
package net.minecraft;

public class class_1833 extends class_1744 {
    public class_1833(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_2561 method_7864(class_1799 stack) {
        return stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_64195(field_8014 + ".effect.");
    }
}
