// Stand-in for Forge's spawn message: it names the entity's type, whose client factory builds the client's copy.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		/**
		 * This carries only the type; Forge's message also sends the entity's id, position and
		 * motion.
		 */
		public final EntityType<?> type;

		public SpawnEntity(Entity entity) {
			type = entity.getType();
		}

		public Entity spawn(World world) {
			return type.clientFactory.apply(this, world);
		}
	}
}
