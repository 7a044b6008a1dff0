// Stand-in for the game's arrow: its shooter, starting where the shooter is, and its motion once shot.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ArrowEntity extends Entity {
	public final LivingEntity shooter;
	public Vector3d motion;

	public ArrowEntity(World world, LivingEntity shooter) {
		super(null, world);
		this.shooter = shooter;
		// Starts at the shooter's feet, where the game starts it just below eye height.
		setPosition(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_());
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		motion = new Vector3d((x / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(y / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity,
				(z / length + field_70146_Z.nextGaussian() * 0.0075 * inaccuracy) * velocity);
	}
}
