// Stand-in for Minecraft 1.21.3's IndexedIterable.
package net.minecraft;

public interface class_2359<T> extends Iterable<T> {
}
