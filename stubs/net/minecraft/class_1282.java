// Stand-in for Minecraft 1.21.3's DamageSource.
package net.minecraft;

public class class_1282 {
}
