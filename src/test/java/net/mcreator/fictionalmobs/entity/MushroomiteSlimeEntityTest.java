/*
 * Checks that one step by a mushroomite slime makes the server world record exactly one sound: the
 * small slime jump, logged with 0.15 and 1.0.
 */
package net.mcreator.fictionalmobs.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MushroomiteSlimeEntityTest {
	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load();
	}

	@Test
	void aStepPlaysTheSmallSlimeJumpQuietly() {
		ServerWorld world = new ServerWorld();
		((MushroomiteSlimeEntity.CustomEntity) MushroomiteSlimeEntity.entity.func_200721_a(world)).func_180429_a(new BlockPos(0, 64, 0), null);
		assertEquals(Collections.singletonList("minecraft:entity.slime.jump_small 0.15 1.0"), world.sounds);
	}
}
