// Stand-in for the game's block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	final Material material;
	public Item item;

	public Block(Properties properties) {
		material = properties.material;
	}

	/**
	 * This stub makes a new state object on every call, unlike Minecraft, where the default state
	 * is one shared instance.
	 */
	public BlockState func_176223_P() {
		return new BlockState(this);
	}

	public static class Properties {
		private final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}
	}
}
