/*
 * Builds the shroomy entity type, queues it in the shared entities list for registration, and
 * gives it default mob attributes at common setup. The static type field is also what the
 * spawn-packet constructor of CustomEntity uses, so client copies share the type built in
 * initElements.
 */
package net.mcreator.fictionalmobs.entity;

import net.mcreator.fictionalmobs.BettermushroomsModElements;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@BettermushroomsModElements.ModElement.Tag
public class ShroomyEntity extends BettermushroomsModElements.ModElement {
	public static EntityType entity = null;

	public ShroomyEntity(BettermushroomsModElements instance) {
		// With sort id 2, this element runs after the glowing mushroom (1) and before shroomy
		// eater (3).
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The type is tracked to a range of 64 with updates every 3 ticks. The custom client
		// factory lets clients build it from the spawn packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("shroomy")
				.setRegistryName("shroomy");
		// The supplier reads the static when called, giving the type just built.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every living type needs attributes; this one keeps the mob defaults.
		DeferredWorkQueue.runLater(() -> GlobalEntityTypeAttributes.put(entity, MobEntity.func_233666_p_().func_233813_a_()));
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored and the static type is used, which is null if initElements has
			// not run yet.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet lets the client rebuild this entity through the custom
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
