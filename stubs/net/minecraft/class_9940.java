// Stand-in for Minecraft 1.21.3's ArrowEntityModel.
package net.minecraft;

public class class_9940 extends class_583<class_9999> {
}
