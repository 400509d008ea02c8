// Stand-in for Minecraft 1.21.3's DataComponentTypes: the components that Fletcher and its game paths use.
package net.minecraft;

import java.util.List;

public class class_9334 {
    public static final class_9331<class_1844> field_49651 = class_9331.<class_1844>method_57873().method_57880();
    public static final class_9331<class_9304> ENCHANTMENTS = class_9331.<class_9304>method_57873().method_57880();
    public static final class_9331<List<class_1799>> CHARGED_PROJECTILES = class_9331.<List<class_1799>>method_57873().method_57880();
    public static final class_9331<class_2960> ITEM_MODEL = class_9331.<class_2960>method_57873().method_57880();
}
