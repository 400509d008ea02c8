// Stand-in for Minecraft 1.21.3's VertexConsumerProvider; its Immediate records the layers asked of it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        public final List<String> layers = new ArrayList<>();

        public class_4588 getBuffer(class_1921 layer) {
            String file = "assets/fletcher/" + layer.texture.method_12832();
            // A missing fletcher texture throws here; the game would draw a placeholder.
            if (layer.texture.method_12836().equals("fletcher") && ClassLoader.getSystemResource(file) == null) throw new IllegalStateException("Missing texture " + file);
            layers.add(layer.toString());
            return new class_4588() {};
        }
    }
}
