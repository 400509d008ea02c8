// Stand-in for Minecraft 1.21.3's EntityModel.
package net.minecraft;

public class class_583<T extends class_10017> extends class_3879 {
    public void method_62058(T state) {}
}
