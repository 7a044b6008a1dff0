// Stand-in for the game's player: a living entity with an item in each hand.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

	public PlayerEntity(World world) {
		super(EntityType.PLAYER, world);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hands[hand.ordinal()];
	}

	public void setHeldItem(Hand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}
}
