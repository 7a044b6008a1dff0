// Stand-in for the game's explosion: what a world records of one.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public final Entity source;
	public final double x, y, z;
	public final float strength;
	public final Mode mode;

	public Explosion(Entity source, double x, double y, double z, float strength, Mode mode) {
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.strength = strength;
		this.mode = mode;
	}

	public enum Mode {
		BREAK
	}
}
