/*
 * Checks what the fletcher arrows do in flight and on a hit by spawning them and calling tick:
 * damage by hilt and tip, gravity, client trails, teleporting, bursting, knockback, area hits and
 * glowing. shoot puts the owner at (0, 62.5, -2) and the arrow at (0, 64, 0), moving along +z at a
 * chosen speed. target puts an entity at height 64, so a target at x = 0 lies on the arrow's line.
 * Most tests share the world and owner fields, while hitFor builds its own world.
 */
package com.quanono.fletcher.fletcher.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.quanono.fletcher.fletcher.accessors.ArrowDataAccessor;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FlightTest {
    final class_3218 world = new class_3218();
    final class_1657 owner = new class_1657(world);

    /** An arrow of the item, shot by the owner from (0, 64, 0) along +z at the given speed. */
    static class_1665 shoot(class_1937 world, class_1657 owner, String path, double speed) {
        owner.method_5814(0, 62.5, -2);
        class_1744 item = (class_1744) class_7923.field_41178.method_63535(class_2960.method_60655("fletcher", path));
        class_1665 arrow = item.method_7702(world, item.method_7854(), owner, class_1802.BOW.method_7854());
        // Position and velocity are set after method_7702, so neither depends on where the owner
        // stands.
        arrow.method_5814(0, 64, 0);
        arrow.method_18800(0, 0, speed);
        world.spawnEntity(arrow);
        return arrow;
    }

    static class_1309 target(class_1937 world, double x, double z) {
        class_1309 target = new class_1309(class_1299.ZOMBIE, world) {};
        target.method_5814(x, 64, z);
        world.spawnEntity(target);
        return target;
    }

    /**
     * Damage is 20 minus the health left after one tick, so the target is taken to start at 20. At
     * speed 2 the arrow reaches z = 1.5 within that tick.
     */
    float hitFor(String path) {
        class_3218 world = new class_3218();
        class_1309 target = target(world, 0, 1.5);
        shoot(world, new class_1657(world), path, 2.0);
        world.tick();
        return 20 - target.method_6032();
    }

    @Test
    void arrowsKnowTheirHiltAndTipAndHitHarderOrSofterForThem() {
        ArrowDataAccessor data = (ArrowDataAccessor) shoot(world, owner, "blazing_weighted_arrow", 2);
        assertEquals("blazing", data.fletcher$getHilt());
        assertEquals("weighted", data.fletcher$getTip());
        data = (ArrowDataAccessor) shoot(world, owner, "breezing_spectral_arrow", 2);
        assertEquals("breezing", data.fletcher$getHilt());
        assertEquals("spectral", data.fletcher$getTip());
        // Saving into a new class_2487 and loading into a fresh arrow must keep hilt and tip, so
        // both travel with the saved entity.
        class_2487 saved = new class_2487();
        ((class_1665) data).method_5652(saved);
        class_1679 loaded = new class_1679(class_1299.SPECTRAL_ARROW, world);
        loaded.method_5749(saved);
        assertEquals("breezing", ((ArrowDataAccessor) loaded).fletcher$getHilt());
        assertEquals("spectral", ((ArrowDataAccessor) loaded).fletcher$getTip());
        assertEquals(4, hitFor("breezing_flint_arrow"));
        assertEquals(16, hitFor("basic_weighted_arrow"));
        assertEquals(9, hitFor("basic_gilded_arrow"));
        assertEquals(2, hitFor("blazing_flint_arrow"));
    }

    @Test
    void aBreezeHiltHalvesGravity() {
        // Both arrows start with no vertical speed, so after one tick the y velocity equals minus
        // that tick's gravity: 0.05 with a basic hilt, 0.025 with a breeze hilt.
        class_1665 breeze = shoot(world, owner, "breezing_flint_arrow", 1), stick = shoot(world, owner, "basic_sonic_arrow", 1);
        world.tick();
        assertEquals(-0.025, breeze.method_18798().field_1351, 1.0E-9);
        assertEquals(-0.05, stick.method_18798().field_1351, 1.0E-9);
    }

    @Test
    void blazeAndBreezeHiltsLeaveTrailsOnTheClientWhileInFlight() {
        class_1937 client = new class_1937(true);
        class_1665 blaze = shoot(client, new class_1657(client), "blazing_flint_arrow", 1);
        shoot(client, new class_1657(client), "breezing_spectral_arrow", 1);
        shoot(client, new class_1657(client), "basic_sonic_arrow", 1);
        client.tick();
        // After one tick only the blazing and breezing arrows have added a particle, one each in
        // spawn order, and the basic one adds none.
        assertEquals(2, client.particles.size());
        class_1937.Particle flame = client.particles.get(0);
        assertSame(class_2398.field_27783, flame.effect());
        assertEquals(-1, flame.vz(), 1.0E-9);
        assertEquals(0.25, flame.vy(), 1.0E-9);
        assertSame(class_2398.field_46911, client.particles.get(1).effect());

        // Stone on the blaze arrow's path makes it land within the next two ticks, and the flame
        // count stays at one, so no flame was added in those ticks.
        client.blocks.put(new class_2338(0, 63, 2), class_2246.STONE.method_9564());
        client.tick();
        client.tick();
        assertTrue(blaze.method_65059());
        assertEquals(1, client.particles.stream().filter(p -> p.effect() == class_2398.field_27783).count());
        shoot(world, owner, "blazing_flint_arrow", 1);
        world.tick();
        assertTrue(world.particles.isEmpty());
    }

    @Test
    void anEnderPearlTipMovesItsOwnerWhereItLands() {
        owner.method_36456(30);
        world.blocks.put(new class_2338(0, 64, 3), class_2246.STONE.method_9564());
        class_1665 arrow = shoot(world, owner, "basic_teleportation_arrow", 4);
        // At speed 4 the arrow meets the stone at z = 3 in one tick. The owner ends there near y =
        // 64, keeps the 30 set by method_36456 and loses health, and the arrow is removed.
        world.tick();
        assertEquals(3, owner.method_23321(), 0.1);
        assertEquals(64, owner.method_23318(), 0.1);
        assertEquals(30, owner.method_36454());
        assertTrue(owner.method_6032() < 20);
        assertEquals(0, owner.method_6022());
        assertTrue(arrow.method_31481());
        assertEquals(class_1665.class_1666.field_7592, arrow.field_7572);

        class_1309 target = target(world, 0, 1.5);
        shoot(world, owner, "blazing_teleportation_arrow", 2);
        world.tick();
        assertEquals(0, owner.method_23321(), 1.0E-9);
        assertEquals(0, target.method_6022());

        // The arrow starts at z = 4 heading for the owner at z = 7, who replaces the target in the
        // entity list. The arrow therefore strikes its own owner, who stays at z = 7 and still
        // loses health.
        shoot(world, owner, "blazing_teleportation_arrow", 4).method_5814(0, 64, 4);
        owner.method_5814(0, 63, 7);
        world.entities.set(world.entities.indexOf(target), owner);
        float health = owner.method_6032();
        world.tick();
        assertEquals(7, owner.method_23321(), 1.0E-9);
        assertTrue(owner.method_6032() < health);
    }

    @Test
    void aGoldNuggetTipBurstsIntoNuggetsAndSticksNowhere() {
        class_1309 target = target(world, 0, 1.5);
        shoot(world, owner, "basic_gilded_arrow", 2);
        world.tick();
        assertEquals(0, target.method_6022());
        // An entity hit bursts into 20 item particles of field_8397. The later block hit adds 20
        // more, for 40, and that arrow is removed instead of sticking.
        assertEquals(20, world.particles.size());
        assertSame(class_1802.field_8397, ((class_2392) world.particles.get(0).effect()).method_10289().method_7909());
        world.entities.remove(target);
        world.blocks.put(new class_2338(0, 64, 3), class_2246.STONE.method_9564());
        class_1665 arrow = shoot(world, owner, "basic_gilded_arrow", 4);
        world.tick();
        assertTrue(arrow.method_31481());
        assertEquals(class_1665.class_1666.field_7592, arrow.field_7572);
        assertEquals(40, world.particles.size());
    }

    @Test
    void aSlimeballTipKnocksBackInsteadOfHurting() {
        class_1309 target = target(world, 0, 1.5);
        shoot(world, owner, "basic_bouncy_arrow", 2);
        world.tick();
        assertEquals(20, target.method_6032());
        assertEquals(1.6, target.method_18798().field_1350, 1.0E-6);
        assertEquals(1, target.method_6022());
    }

    @Test
    void anEchoShardTipHitsEveryoneNearItsFirstHitAndStaysWhereItLands() {
        // near stands off the line at x = 1.5, so only the area hit around struck can reach it,
        // and both lose 4.
        class_1309 struck = target(world, 0, 1.5), near = target(world, 1.5, 0.5);
        shoot(world, owner, "basic_sonic_arrow", 2);
        world.tick();
        assertEquals(16, struck.method_6032());
        assertEquals(16, near.method_6032());
        assertTrue(world.particles.stream().allMatch(p -> p.effect() == class_2398.field_38908));

        world.blocks.put(new class_2338(0, 64, 12), class_2246.STONE.method_9564());
        class_1309 byTheWall = target(world, 1.5, 11.5);
        class_1665 arrow = shoot(world, owner, "basic_sonic_arrow", 2);
        // Starting at z = 10.5 with speed 2, the arrow reaches the stone at z = 12 in one tick.
        // The target beside the wall is hurt, and the arrow is not removed.
        arrow.method_5814(0, 64, 10.5);
        world.tick();
        assertTrue(byTheWall.method_6032() < 20);
        assertFalse(arrow.method_31481());
    }

    @Test
    void aSpectralArrowThatHasFlownMakesWhatItHitsGlowForEightMinutes() {
        // At z = 3.5 the target needs two ticks at speed 2, and 9600 ticks is the test name's
        // eight minutes at 20 ticks a second.
        class_1309 target = target(world, 0, 3.5);
        shoot(world, owner, "blazing_spectral_arrow", 2);
        world.tick();
        world.tick();
        assertEquals(9600, target.method_6112(class_1294.GLOWING).method_5584());
    }
}
