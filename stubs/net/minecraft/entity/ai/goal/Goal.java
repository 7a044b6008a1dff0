// Stand-in for the game's AI goal: each goal keeps the arguments it was built with; no AI is rebuilt.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	public final Object[] args;

	protected Goal(Object... args) {
		this.args = args;
	}
}
