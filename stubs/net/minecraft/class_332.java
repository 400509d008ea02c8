// Stand-in for Minecraft 1.21.3's DrawContext: records what it draws; a texture with no file fails, as a missing one shows in the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * The u, v and texture sizes are ignored here, where the game uses them to pick the drawn
     * region.
     */
    public void method_25290(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draw(layers, texture, "assets/" + texture.method_12836() + "/" + texture.method_12832(), x, y, width, height);
    }

    public void method_52706(Function<class_2960, class_1921> layers, class_2960 sprite, int x, int y, int width, int height) {
        method_52707(layers, sprite, x, y, width, height, -1);
    }

    /**
     * The colour is ignored, where the game tints the sprite with it.
     */
    public void method_52707(Function<class_2960, class_1921> layers, class_2960 sprite, int x, int y, int width, int height, int color) {
        draw(layers, sprite, "assets/" + sprite.method_12836() + "/textures/gui/sprites/" + sprite.method_12832() + ".png", x, y, width, height);
    }

    private void draw(Function<class_2960, class_1921> layers, class_2960 id, String file, int x, int y, int width, int height) {
        layers.apply(id);
        if (ClassLoader.getSystemResource(file) == null) throw new IllegalStateException("Missing texture " + file);
        drawn.add(id + " " + x + " " + y + " " + width + " " + height);
    }
}
