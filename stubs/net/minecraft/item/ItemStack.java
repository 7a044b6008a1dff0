// Stand-in for the game's item stack: an item and a count; a stack of none holds air.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	private static final Item AIR = new Item(new Item.Properties());
	public static final ItemStack EMPTY = new ItemStack(AIR, 0);
	private final Item item;
	public int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public ItemStack(Block block, int count) {
		this(block.item, count);
	}

	public Item func_77973_b() {
		return count > 0 ? item : AIR;
	}

	public void shrink(int amount) {
		count -= amount;
	}
}
