/*
 * Arrow item that keeps the parent's hilt and tip naming but creates class_1679 entities in both
 * of its creation paths.
 */
package com.quanono.fletcher.fletcher.arrows;

import com.quanono.fletcher.fletcher.ArrowItems;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1679;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;

import org.jetbrains.annotations.Nullable;

public class CustomSpectralArrowItem extends CustomArrowItem {

    public CustomSpectralArrowItem(class_1792.class_1793 settings, ArrowItems.Hilt hilt, ArrowItems.Tip tip) {
        super(settings, hilt, tip);
    }

    /**
     * Creates the entity with the shooter as owner. It passes itemStack.method_46651(1) rather
     * than the stack itself, along with shotFrom.
     */
    public class_1665 method_7702(class_1937 world, class_1799 itemStack, class_1309 livingEntity, @Nullable class_1799 shotFrom) {
        return new class_1679(world, livingEntity, itemStack.method_46651(1), shotFrom);
    }

    /**
     * Position-based variant with no owner, so null is passed for the shot-from stack. field_7572
     * is set to class_1665.class_1666.field_7593 before the entity is returned.
     */
    public class_1676 method_58648(class_1937 world, class_2374 position, class_1799 itemStack, class_2350 direction) {
        class_1679 spectralArrowEntity = new class_1679(world, position.method_10216(), position.method_10214(), position.method_10215(), itemStack.method_46651(1), null);
        spectralArrowEntity.field_7572 = class_1665.class_1666.field_7593;
        return spectralArrowEntity;
    }
}
