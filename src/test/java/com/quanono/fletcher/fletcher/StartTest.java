/*
 * Starts the mod under Mixin and checks that its one config reached all its targets. It then walks
 * the item registry for the fletcher items, their order, and a model file for each on the
 * classpath. field reads a private field reflectively and is chained to reach the processor's
 * configs list.
 */
package com.quanono.fletcher.fletcher;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;

class StartTest {
    @Test
    void theModStartsWithEveryMixinAppliedAndItsArrowsRegistered() throws Exception {
        // audit makes Mixin process its pending targets now, so an empty unhandled-target set
        // below means each of the 10 targets was reached.
        MixinEnvironment.getCurrentEnvironment().audit();
        List<?> configs = (List<?>) field(field(MixinEnvironment.getCurrentEnvironment().getActiveTransformer(), "processor"), "configs");
        assertEquals(1, configs.size());
        IMixinConfig config = (IMixinConfig) configs.get(0);
        assertEquals(10, config.getTargets().size());
        Method unhandled = config.getClass().getMethod("getUnhandledTargets");
        unhandled.setAccessible(true);
        assertEquals(Set.of(), unhandled.invoke(config));

        List<String> ids = new ArrayList<>();
        for (var entry : class_7923.field_41178.method_40295()) {
            class_1792 item = entry.value();
            class_2960 id = class_7923.field_41178.method_10221(item);
            if (!id.method_12836().equals("fletcher")) continue;
            ids.add(id.toString());
            // The model id from the stack must name a JSON file under assets/fletcher/models/item,
            // and the id is the failure message.
            class_2960 model = item.method_7854().method_57824(class_9334.ITEM_MODEL);
            assertNotNull(ClassLoader.getSystemResource("assets/fletcher/models/item/" + model.method_12832() + ".json"), model.toString());
        }
        assertEquals(21, ids.size());
        assertEquals("fletcher:breezing_flint_arrow", ids.get(5));
        assertEquals("fletcher:blazing_bouncy_arrow", ids.get(20));
        assertEquals(5, ids.stream().filter(id -> id.startsWith("fletcher:basic_")).count());
    }

    /**
     * getDeclaredField sees only fields declared by the owner's own class, so a field inherited
     * from a superclass throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
