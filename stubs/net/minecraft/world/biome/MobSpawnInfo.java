// Stand-in for the game's biome spawn lists, in the form that Forge's biome loading hands out.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	private final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);

	public List<Spawners> getSpawner(EntityClassification classification) {
		return spawners.computeIfAbsent(classification, key -> new ArrayList<>());
	}

	public static class Spawners {
		public final EntityType<?> type;
		public final int weight, min, max;

		public Spawners(EntityType<?> type, int weight, int min, int max) {
			this.type = type;
			this.weight = weight;
			this.min = min;
			this.max = max;
		}

		@Override
		public String toString() {
			return type.getRegistryName() + " weight " + weight + ", groups of " + min + " to " + max;
		}
	}
}
