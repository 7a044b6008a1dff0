// Stand-in for the game's spawn placement rules: each type's rule, and the host's question whether a type may spawn.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, IPlacementPredicate<?>> RULES = new HashMap<>();

	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placementType, Heightmap.Type heightmap,
			IPlacementPredicate<T> predicate) {
		// Placement type and heightmap are dropped, and a repeat registration replaces the rule,
		// where the game throws on a duplicate.
		RULES.put(type, predicate);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static boolean canSpawnAt(EntityType<?> type, World world, BlockPos pos) {
		return ((IPlacementPredicate) RULES.get(type)).test(type, world, SpawnReason.NATURAL, pos, world.random);
	}

	public enum PlacementType {
		ON_GROUND
	}

	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, World world, SpawnReason reason, BlockPos pos, Random random);
	}
}
