// Stand-in for Minecraft 1.21.3's Model: drawing itself is left to the renderer that the stand-in has not.
package net.minecraft;

public class class_3879 {
    public void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {}
}
