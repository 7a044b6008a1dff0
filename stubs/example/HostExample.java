// Example host in the stand-in: it loads the mod as Forge would, loads two biomes, spawns each mob type and prints what it got.
package example;

import java.util.function.Function;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class HostExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		ForgeRegistries.BLOCKS.getValues().forEach(block -> System.out.println("block " + block.getRegistryName()));
		ForgeRegistries.ITEMS.getValues().forEach(item -> System.out.println("item " + item.getRegistryName()));
		ForgeRegistries.ENTITIES.getValues().forEach(type -> System.out.println("entity type " + type.getRegistryName()));
		for (String biome : new String[]{"mushroom_fields", "plains"}) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
			MinecraftForge.EVENT_BUS.post(event);
			System.out.println("biome " + biome + " creature spawners " + event.getSpawns().getSpawner(EntityClassification.CREATURE));
		}
		ServerWorld world = new ServerWorld();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			Entity mob = type.func_200721_a(world);
			world.func_217376_c(mob);
			Function<EntityRendererManager, MobRenderer> renderer = RenderingRegistry.FACTORIES.get(type);
			if (renderer != null) {
				ResourceLocation texture = renderer.apply(new EntityRendererManager()).func_110775_a(mob);
				boolean shipped = HostExample.class.getResource("/assets/" + texture.toString().replace(':', '/')) != null;
				System.out.println("renderer of " + type.getRegistryName() + " texture " + texture + (shipped ? " (shipped)" : " (missing)"));
			}
			System.out.println("spawned " + type.getRegistryName() + " health " + ((LivingEntity) mob).func_110143_aJ());
		}
	}
}
