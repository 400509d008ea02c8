// Stand-in for Minecraft 1.21.3's TagKey: the values that a tag holds.
package net.minecraft;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Holds its values here; Minecraft's tag key holds only a registry and an id.
 */
public record class_6862<T>(Supplier<Set<T>> values) {
}
