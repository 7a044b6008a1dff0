// Stand-in for the game's path navigator: it records where it was sent; no pathfinding is rebuilt.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class PathNavigator {
	public Vector3d destination;

	public PathNavigator(MobEntity mob, World world) {
	}

	/**
	 * Always true here; the game fails when it finds no path.
	 */
	public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
		destination = new Vector3d(x, y, z);
		return true;
	}
}
