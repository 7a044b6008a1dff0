package net.mcreator.fictionalmobs.block;

import net.mcreator.fictionalmobs.BettermushroomsModElements;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

@BettermushroomsModElements.ModElement.Tag
public class GlowingMushroomBlock extends BettermushroomsModElements.ModElement {
	public static Block block = null;

	public GlowingMushroomBlock(BettermushroomsModElements instance) {
		// Sortid 1 runs this initElements before the entity elements (2 and 3).
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The drake reads this static as its taming and breeding item, so it is set here, before any entity is made.
		block = new Block(Block.Properties.func_200945_a(Material.field_151585_k)).setRegistryName("glowing_mushroom");
		// The lambda reads the static at registration, so reassigning block before then changes
		// what is registered.
		elements.blocks.add(() -> block);
		// A new BlockItem is built each time this supplier is called.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("glowing_mushroom"));
	}
}
