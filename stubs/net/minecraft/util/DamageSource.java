// Stand-in for the game's damage source: field_76379_h is the fall; others name the entity that dealt them.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource(null);
	private final Entity source;

	public DamageSource(Entity source) {
		this.source = source;
	}

	public Entity func_76364_f() {
		return source;
	}
}
