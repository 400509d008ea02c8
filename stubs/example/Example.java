// The README's example: plays the game's part around Fletcher on the stand-in game, loaded by the stand-in loader.
package example;

import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Example {
    public static void main(String[] args) {
        for (var entry : class_7923.field_41178.method_40295()) {
            class_2960 id = class_7923.field_41178.method_10221(entry.value());
            if (id.method_12836().equals("fletcher")) System.out.println(id);
        }
    }
}
