// Stand-in for Minecraft 1.21.3's SimpleParticleType.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
}
