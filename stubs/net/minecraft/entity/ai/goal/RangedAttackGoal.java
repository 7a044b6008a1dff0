// Stand-in for the game's ranged attack goal: it starts while the attacker has a living target, and goes on while it
// still may start or its navigator has somewhere to go.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity attacker;

	public RangedAttackGoal(IRangedAttackMob attacker, double speed, int interval, float maxDistance) {
		super(attacker, speed, interval, maxDistance);
		this.attacker = (MobEntity) attacker;
	}

	public boolean func_75250_a() {
		return attacker.attackTarget != null && attacker.attackTarget.isAlive();
	}

	public boolean func_75253_b() {
		return func_75250_a() || attacker.field_70699_by.destination != null;
	}
}
