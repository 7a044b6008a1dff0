// Stand-in for the game's goal: it keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
	public BreedGoal(AnimalEntity animal, double speed) {
		super(animal, speed);
	}
}
