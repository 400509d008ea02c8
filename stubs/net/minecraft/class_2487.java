// Stand-in for Minecraft 1.21.3's NbtCompound: an entity's saved data by key.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {}
