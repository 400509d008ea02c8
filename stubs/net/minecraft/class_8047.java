// Stand-in for Minecraft 1.21.3's ForgingSlotsManager: where a forging screen's input and result slots go.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_8047 {
    private final List<class_8049> field_41907;
    private final class_8049 field_41908;

    private class_8047(List<class_8049> inputs, class_8049 result) {
        this.field_41907 = inputs;
        this.field_41908 = result;
    }

    public static class_8048 method_48364() { return new class_8048(); }
    public List<class_8049> method_48368() { return field_41907; }
    public class_8049 method_48366() { return field_41908; }
    public int method_48369() { return field_41907.size(); }

    public record class_8049(int slotId, int x, int y, Predicate<class_1799> mayPlace) {}

    public static class class_8048 {
        private final List<class_8049> field_54596 = new ArrayList<>();
        private class_8049 field_41910;

        public class_8048 method_48374(int slotId, int x, int y, Predicate<class_1799> mayPlace) {
            field_54596.add(new class_8049(slotId, x, y, mayPlace));
            return this;
        }

        public class_8048 method_48373(int slotId, int x, int y) {
            field_41910 = new class_8049(slotId, x, y, stack -> false);
            return this;
        }

        public class_8047 method_48372() { return new class_8047(field_54596, field_41910); }
    }
}
