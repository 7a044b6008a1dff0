package net.mcreator.fictionalmobs.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class MushcreepEntityDiesProcedure {
	/**
	 * Bursts where the mushcreep stands: an explosion of strength 3 that breaks blocks, with the mushcreep as its
	 * source.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		// These unboxing casts need Double values. A missing key throws NullPointerException, and
		// an Integer throws ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Passing the mushcreep as the explosion's source is what the test checks, along with
		// strength 3 and BREAK.
		world.func_217385_a(entity, x, y, z, 3, Explosion.Mode.BREAK);
	}
}
