// Stand-in for Minecraft 1.21.3's Potion: a base name and its effects.
package net.minecraft;

import java.util.List;

public class class_1842 {
    private final String baseName;
    final List<class_1293> effects;

    public class_1842(String baseName, class_1293... effects) {
        this.baseName = baseName;
        this.effects = List.of(effects);
    }

    public String method_63990() { return baseName; }
}
