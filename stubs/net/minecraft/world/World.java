// Stand-in for the game's world: it records what happens in it, and holds the blocks and light that the host sets.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class World {
	private static final BlockState AIR = new Block(Block.Properties.func_200945_a(Material.AIR)).func_176223_P();
	private final boolean remote;
	public final Random random = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Byte> entityStates = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, Integer> light = new HashMap<>();

	public World(boolean remote) {
		this.remote = remote;
	}

	public boolean func_201670_d() {
		return remote;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	/**
	 * Records only the state byte, not the entity, where the game sends it to clients tracking
	 * that entity.
	 */
	public void func_72960_a(Entity entity, byte state) {
		entityStates.add(state);
	}

	/**
	 * Records the explosion without breaking blocks or hurting entities, unlike the game.
	 */
	public Explosion func_217385_a(Entity source, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(source, x, y, z, strength, mode);
		explosions.add(explosion);
		return explosion;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(light.getOrDefault(pos, 0) - amount, 0);
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}
}
