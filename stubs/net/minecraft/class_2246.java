// Stand-in for Minecraft 1.21.3's Blocks: the fletching table and a solid block.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_16331 = new class_3712(class_4970.class_2251.method_9637());
    public static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());
}
