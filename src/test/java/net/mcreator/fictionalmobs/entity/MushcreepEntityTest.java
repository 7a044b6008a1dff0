/*
 * Checks three things on one server world. A mushcreep refuses fall damage. A 1-point hit, equal
 * to its starting health, makes it explode where it stands without the test seeing it removed. A
 * player's touch makes it explode and also removes it. Both bursts go through the shared assertion
 * helper.
 */
package net.mcreator.fictionalmobs.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MushcreepEntityTest {
	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load();
	}

	@Test
	void itIgnoresFallsAndExplodesWhereItDiesOrWhereAPlayerTouchesIt() {
		ServerWorld world = new ServerWorld();
		Entity dying = MushcreepEntity.entity.func_200721_a(world);
		dying.setPosition(1, 2, 3);
		// Fall damage is refused, and no explosion is recorded.
		assertFalse(((MushcreepEntity.CustomEntity) dying).func_70097_a(DamageSource.field_76379_h, 5));
		assertTrue(world.explosions.isEmpty());
		((MushcreepEntity.CustomEntity) dying).func_70097_a(new DamageSource(null), 1);
		assertExplosion(world.explosions.get(0), dying, 1, 2, 3);
		// The death path only explodes. Removal is checked on the touch path alone.
		assertFalse(dying.removed);

		Entity touched = MushcreepEntity.entity.func_200721_a(world);
		touched.setPosition(-4, 70, 8);
		// The touching player is new, and nothing ties the burst to that player's position: it is
		// centred on the mushcreep.
		touched.func_70100_b_(new PlayerEntity(world));
		assertExplosion(world.explosions.get(1), touched, -4, 70, 8);
		assertTrue(touched.removed);
	}

	/**
	 * Each burst must have the given entity as its source, be centred at its position, and have
	 * strength 3 with the BREAK mode.
	 */
	private static void assertExplosion(Explosion explosion, Entity source, double x, double y, double z) {
		assertSame(source, explosion.source);
		assertEquals(x, explosion.x);
		assertEquals(y, explosion.y);
		assertEquals(z, explosion.z);
		assertEquals(3, explosion.strength);
		assertEquals(Explosion.Mode.BREAK, explosion.mode);
	}
}
