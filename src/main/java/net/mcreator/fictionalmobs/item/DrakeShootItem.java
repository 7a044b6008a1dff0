package net.mcreator.fictionalmobs.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ArrowEntity;

public class DrakeShootItem {
	/**
	 * The drake's ranged attack: an arrow from where the shooter is, straight at the target at speed 1.6 with no
	 * spread.
	 */
	public static void shoot(LivingEntity entity, LivingEntity target) {
		ArrowEntity arrow = new ArrowEntity(entity.field_70170_p, entity);
		// The aim is the position difference. A target 10 blocks away along x gives a motion of
		// 1.6 on x and 0 on the other axes.
		arrow.func_70186_c(target.func_226277_ct_() - entity.func_226277_ct_(), target.func_226278_cu_() - entity.func_226278_cu_(),
				target.func_226281_cx_() - entity.func_226281_cx_(), 1.6f, 0);
		entity.field_70170_p.func_217376_c(arrow);
	}
}
