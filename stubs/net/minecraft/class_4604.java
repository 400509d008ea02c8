// Stand-in for Minecraft 1.21.3's Frustum.
package net.minecraft;

public class class_4604 {
}
