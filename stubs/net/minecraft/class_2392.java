// Stand-in for Minecraft 1.21.3's ItemStackParticleEffect.
package net.minecraft;

public class class_2392 implements class_2394 {
    private final class_1799 stack;

    /**
     * type is dropped here; the game's effect keeps it.
     */
    public class_2392(class_2396<class_2392> type, class_1799 stack) {
        this.stack = stack;
    }

    public class_1799 method_10289() { return stack; }
}
