// Stand-in for Minecraft 1.21.3's RenderLayer: a kind of layer and its texture.
package net.minecraft;

public class class_1921 {
    private final String name;
    public final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_62277(class_2960 texture) { return new class_1921("gui_textured", texture); }
    public static class_1921 method_23576(class_2960 texture) { return new class_1921("entity_cutout", texture); }
    public String toString() { return name + " " + texture; }
}
