// Stand-in for Forge's taming event.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's extends LivingEvent and offers getAnimal, getTamer.
 */
public class AnimalTameEvent extends Event {
	public final AnimalEntity animal;
	public final PlayerEntity tamer;

	public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
		this.animal = animal;
		this.tamer = tamer;
	}
}
