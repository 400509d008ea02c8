// Stand-in for Minecraft 1.21.3's TrackedData: the id of a tracked value.
package net.minecraft;

public record class_2940<T>(int comp_2327) {
}
