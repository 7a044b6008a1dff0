/*
 * Loads the mod once and checks the registry contents, biome spawn lists, starting health and
 * spawn rules. For each of the three mobs with eggs and renderers, it also checks that the texture
 * fits the model, that every model box is drawn, and that the spawn packet makes a copy in a
 * client world. The mobs array fixes the order drake, mushcreep, mushroomite slime, which the
 * health array below follows.
 */
package net.mcreator.fictionalmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.mcreator.fictionalmobs.entity.DrakeEntity;
import net.mcreator.fictionalmobs.entity.MushcreepEntity;
import net.mcreator.fictionalmobs.entity.MushroomiteSlimeEntity;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BettermushroomsModTest {
	private static EntityType<?>[] mobs;

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load();
		// Read only after loading, since the entity type statics are filled while the mod's
		// elements are built.
		mobs = new EntityType<?>[]{DrakeEntity.entity, MushcreepEntity.entity, MushroomiteSlimeEntity.entity};
	}

	@Test
	void loadingRegistersTheEntityTypesEggsAndGlowingMushroom() {
		// Shroomy and shroomy eater are only checked for registration. The egg, spawn and texture
		// checks cover just the three types in mobs.
		for (String name : new String[]{"drake", "mushcreep", "mushroomite_slime", "shroomy", "shroomy_eater"})
			assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("bettermushrooms:" + name)), name);
		for (EntityType<?> mob : mobs)
			assertSame(mob, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(mob.getRegistryName() + "_spawn_egg"))).type);
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("bettermushrooms:glowing_mushroom")));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("bettermushrooms:glowing_mushroom")));
	}

	@Test
	void mushroomFieldsGetTheThreeCreatureSpawnersAndOtherBiomesNone() {
		// The strings are sorted, so the expected list is in name order, not in the order the
		// spawners were added.
		assertEquals(Arrays.asList("bettermushrooms:drake weight 15, groups of 1 to 2", "bettermushrooms:mushcreep weight 50, groups of 1 to 1",
				"bettermushrooms:mushroomite_slime weight 60, groups of 1 to 1"), creatureSpawners("mushroom_fields"));
		assertEquals(Arrays.asList(), creatureSpawners("plains"));
	}

	private static List<String> creatureSpawners(String biome) {
		// Posting a fresh event lets every biome handler subscribed on the Forge bus add its
		// spawners, and the creature list is then read back as sorted strings.
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getSpawns().getSpawner(EntityClassification.CREATURE).stream().map(Object::toString).sorted().collect(Collectors.toList());
	}

	@Test
	void commonSetupGivesFullHealthAndSpawnsOnlyOnLitGrass() {
		ServerWorld world = new ServerWorld();
		// Expected starting health in mobs order: drake 20, mushcreep 1, mushroomite slime 3.
		float[] health = {20, 1, 3};
		BlockPos pos = new BlockPos(3, 64, -2);
		for (int i = 0; i < mobs.length; i++) {
			assertEquals(health[i], ((LivingEntity) mobs[i].func_200721_a(world)).func_110143_aJ());
			// The block at func_177977_b of pos is given grass material for the first two checks.
			world.blocks.put(pos.func_177977_b(), new Block(Block.Properties.func_200945_a(Material.field_151577_b)).func_176223_P());
			// Light 9 passes and light 8 fails, so the light threshold lies between those two
			// values.
			world.light.put(pos, 9);
			assertTrue(EntitySpawnPlacementRegistry.canSpawnAt(mobs[i], world, pos));
			world.light.put(pos, 8);
			assertFalse(EntitySpawnPlacementRegistry.canSpawnAt(mobs[i], world, pos));
			world.light.put(pos, 9);
			// With light still at 9, plant material fails, so the rule depends on the block's
			// material as well as on light.
			world.blocks.put(pos.func_177977_b(), new Block(Block.Properties.func_200945_a(Material.field_151585_k)).func_176223_P());
			assertFalse(EntitySpawnPlacementRegistry.canSpawnAt(mobs[i], world, pos));
		}
	}

	@Test
	void eachMobHasAShippedTextureAModelDrawingEveryBoxAndAClientCopy() throws Exception {
		// The world built with true is used as the client side that receives the copies.
		World client = new World(true);
		for (EntityType<?> mob : mobs) {
			Entity entity = mob.func_200721_a(new ServerWorld());
			MobRenderer renderer = RenderingRegistry.FACTORIES.get(mob).apply(new EntityRendererManager());
			// The texture location namespace:path becomes /assets/namespace/path. A missing file
			// gives a null URL, and ImageIO.read then throws IllegalArgumentException.
			BufferedImage texture = ImageIO.read(getClass().getResource("/assets/" + renderer.func_110775_a(entity).toString().replace(':', '/')));
			// The texture's pixel size must equal the two size fields declared on the model.
			assertEquals(renderer.model.field_78090_t, texture.getWidth());
			assertEquals(renderer.model.field_78089_u, texture.getHeight());
			List<float[]> drawn = new ArrayList<>();
			// Here the list's add method acts as the vertex buffer, adding one entry per drawn
			// box. A box left out of the render tree, or drawn twice, changes the count compared
			// with the boxes of all parts.
			renderer.model.func_225598_a_(new MatrixStack(), drawn::add, 0, 0, 1, 1, 1, 1);
			assertEquals(renderer.model.parts.stream().mapToInt(part -> part.boxes.size()).sum(), drawn.size());
			// func_213297_N must give a Forge spawn message, and spawning that message into the
			// client world must give an entity of the same type living there.
			Entity copy = ((FMLPlayMessages.SpawnEntity) entity.func_213297_N()).spawn(client);
			assertSame(mob, copy.getType());
			assertSame(client, copy.field_70170_p);
		}
	}
}
