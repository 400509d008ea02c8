// Stand-in for Minecraft 1.21.3's VertexConsumer.
package net.minecraft;

public interface class_4588 {
}
