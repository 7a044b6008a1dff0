// Stand-in for the game's goal: it keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class AvoidEntityGoal extends Goal {
	public AvoidEntityGoal(CreatureEntity creature, Class<?> avoidClass, float distance, double walkSpeed, double sprintSpeed) {
		super(creature, avoidClass, distance, walkSpeed, sprintSpeed);
	}
}
