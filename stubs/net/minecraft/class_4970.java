// Stand-in for Minecraft 1.21.3's AbstractBlock, its settings and its block state.
package net.minecraft;

public abstract class class_4970 {
    /**
     * Settings are ignored here, where the game takes hardness, sound and more from them.
     */
    public class_4970(class_2251 settings) {}

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return null;
    }

    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
    }

    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() { return block; }
        public boolean method_27852(class_2248 block) { return this.block == block; }
        public class_3908 method_26196(class_1937 world, class_2338 pos) { return block.method_17454((class_2680) this, world, pos); }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return block.method_55766((class_2680) this, world, hit.method_17777(), player, hit);
        }
    }
}
