// Stand-in for Minecraft 1.21.3's ItemTags: the arrows tag.
package net.minecraft;

import java.util.Set;

public class class_3489 {
    /**
     * A fixed set of three items here; Minecraft fills the tag from data packs.
     */
    public static final class_6862<class_1792> field_18317 = new class_6862<>(() -> Set.of(class_1802.field_8107, class_1802.field_8087, class_1802.field_8236));
}
