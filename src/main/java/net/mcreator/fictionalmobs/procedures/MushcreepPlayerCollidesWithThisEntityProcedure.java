package net.mcreator.fictionalmobs.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MushcreepPlayerCollidesWithThisEntityProcedure {
	/**
	 * A player's touch sets the mushcreep off with the same burst as its death, and it is gone.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The burst runs first, from the same map, so it takes the mushcreep's position before it
		// is removed.
		MushcreepEntityDiesProcedure.executeProcedure(dependencies);
		((Entity) dependencies.get("entity")).func_70106_y();
	}
}
