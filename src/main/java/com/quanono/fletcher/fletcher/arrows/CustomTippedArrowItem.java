/*
 * Tipped arrow item with the same hilt and tip name prefix as CustomArrowItem. Its name ends in
 * potion-specific text when the stack has a class_9334.field_49651 component.
 */
package com.quanono.fletcher.fletcher.arrows;

import com.quanono.fletcher.fletcher.ArrowItems;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1833;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_9334;

public class CustomTippedArrowItem extends class_1833 {

    private final ArrowItems.Hilt hilt;
    private final ArrowItems.Tip tip;

    public CustomTippedArrowItem(class_1792.class_1793 settings, ArrowItems.Hilt hilt, ArrowItems.Tip tip) {
        super(settings);
        this.hilt = hilt;
        this.tip = tip;
    }

    @Override
    public class_2561 method_7864(class_1799 itemStack) {
        // Tip translate is null for TIPPED, so for items that ArrowItems registers only the hilt
        // word comes before the potion text. Example: item.fletcher.hilt.blazing, a space, then
        // the effect text.
        class_5250 text = class_2561.method_43473();

        if (this.hilt.getTranslate() != null) {
            text = text
                    .method_10852(class_2561.method_43471("item.fletcher.hilt.%s".formatted(this.hilt.getTranslate())))
                    .method_10852(class_2561.method_43470(" "));
        }
        if (this.tip.getTranslate() != null) {
            text = text
                    .method_10852(class_2561.method_43471("item.fletcher.tip.%s".formatted(this.tip.getTranslate())))
                    .method_10852(class_2561.method_43470(" "));

        }
        // Null when the stack has no such component, in which case the plain key
        // item.minecraft.tipped_arrow ends the name.
        class_1844 potionContentsComponent = itemStack.method_57824(class_9334.field_49651);
        if (potionContentsComponent != null) {
            // method_64195 receives the prefix item.minecraft.tipped_arrow.effect. to build the
            // potion part of the name.
            return text.method_10852(potionContentsComponent.method_64195("item.minecraft.tipped_arrow.effect."));
        }
        return text.method_10852(class_2561.method_43471("item.minecraft.tipped_arrow"));
    }
}
