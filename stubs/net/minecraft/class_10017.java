// Stand-in for Minecraft 1.21.3's EntityRenderState.
package net.minecraft;

public class class_10017 {
}
