// Stand-in for the game's wander goal: it picks its destination through func_190864_f and sends the navigator there when
// it starts.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
	private final CreatureEntity creature;
	private final double speed;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
		super(creature, speed, chance);
		this.creature = creature;
		this.speed = speed;
	}

	protected Vector3d func_190864_f() {
		// Current spot here; the game picks a random nearby one.
		return new Vector3d(creature.func_226277_ct_(), creature.func_226278_cu_(), creature.func_226281_cx_());
	}

	public void startExecuting() {
		Vector3d destination = func_190864_f();
		creature.field_70699_by.tryMoveToXYZ(destination.x, destination.y, destination.z, speed);
	}
}
