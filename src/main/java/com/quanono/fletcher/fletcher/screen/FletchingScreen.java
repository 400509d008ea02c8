package com.quanono.fletcher.fletcher.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4894;
import net.minecraft.class_9848;

@Environment(EnvType.CLIENT)
public class FletchingScreen extends class_4894<FletchingScreenHandler> {
  private static final class_2960 ERROR_TEXTURE = class_2960.method_60655("fletcher", "container/fletching/error");

  public FletchingScreen(FletchingScreenHandler fletchingScreenHandler, class_1661 playerInventory, class_2561 text) {
    super(fletchingScreenHandler, playerInventory, text, class_2960.method_60655("fletcher", "textures/gui/container/fletching.png"));
  }

  private boolean hasInvalidRecipe() {
    return field_2797.hasInvalidRecipe();
  }

  protected void method_48467(class_332 drawContext, int x, int y) {
    if (this.hasInvalidRecipe()) {
      // The error sprite is drawn only while the handler reports an invalid recipe. Its position
      // is a fixed 94,33 offset from the screen's x and y.
      drawContext.method_52706(class_1921::method_62277, ERROR_TEXTURE, x + 94, y + 33, 28, 21);
    }
  }

  public void method_25420(class_332 drawContext, int mouseX, int mouseY, float delta) {
    super.method_25420(drawContext, mouseX, mouseY, delta);

    // Placeholder icons go only on empty slots that have a texture. Slot 0 has a null texture, so
    // it never shows one. Slot positions are offset by the screen's x and y.
    for (FletchingScreenHandler.FletchingSlot slot : FletchingScreenHandler.fletchingSlots) {
      if (!field_2797.method_7611(slot.getId()).method_7681()) {
        if (slot.getTexture() != null) {
          drawContext.method_52707(class_1921::method_62277, slot.getTexture(), field_2776 + slot.getX(), field_2800 + slot.getY(), 16, 16, class_9848.method_61317(1.0F));
        }
      }
    }

  }
}
