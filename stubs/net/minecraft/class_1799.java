// Stand-in for Minecraft 1.21.3's ItemStack: an item, a count and its components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((Void) null);
    private final class_1792 field_8038;
    private int field_8031;
    private final Map<class_9331<?>, Object> components;

    public class_1799(Void empty) {
        this.field_8038 = null;
        this.components = new HashMap<>();
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.field_8038 = item.method_8389();
        this.field_8031 = count;
        this.components = new HashMap<>(field_8038.components);
    }

    public class_1792 method_7909() { return field_8038; }
    public boolean method_7960() { return field_8038 == null || field_8031 <= 0; }
    public int method_7947() { return method_7960() ? 0 : field_8031; }
    public void method_7939(int count) { field_8031 = count; }
    public void method_7934(int amount) { field_8031 -= amount; }
    public boolean method_31574(class_1792 item) { return field_8038 == item; }
    public boolean method_31573(class_6862<class_1792> tag) { return tag.values().get().contains(field_8038); }
    /**
     * A custom name component is not checked here, unlike the game's stack.
     */
    public class_2561 method_7964() { return field_8038.method_7864(this); }
    /**
     * Empty here; the game's stack adds the craft to the player's statistics and tells the item.
     */
    public void method_7982(class_1937 world, class_1657 player, int amount) {}

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(field_8038, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        Map<class_6880<class_1887>, Integer> levels = new HashMap<>(class_1890.method_57532(this).levels());
        levels.put(enchantment, level);
        method_57379(class_9334.ENCHANTMENTS, new class_9304(levels));
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        // Only the name goes in before the Fabric callback; the game's tooltip also lists
        // components such as enchantments.
        List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }
}
