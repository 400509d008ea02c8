/*
 * Arrow item that records its hilt and tip and builds its display name from a translation key for
 * each, followed by the base arrow name.
 */
package com.quanono.fletcher.fletcher.arrows;

import com.quanono.fletcher.fletcher.ArrowItems;

import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class CustomArrowItem extends class_1744 {

    private final ArrowItems.Hilt hilt;
    private final ArrowItems.Tip tip;

    public CustomArrowItem(class_1792.class_1793 settings, ArrowItems.Hilt hilt, ArrowItems.Tip tip) {
        super(settings);
        this.hilt = hilt;
        this.tip = tip;
    }

    /**
     * The name is hilt text, a space, tip text, a space, then item.minecraft.arrow, with any part
     * whose translate is null skipped. Example: BREEZE_ROD with SLIMEBALL uses
     * item.fletcher.hilt.breezing and item.fletcher.tip.bouncy. STICK with ECHO_SHARD uses only
     * item.fletcher.tip.sonic before the arrow key.
     */
    @Override
    public class_2561 method_7864(class_1799 itemStack) {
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
        return text.method_10852(class_2561.method_43471("item.minecraft.arrow"));
    }
}
