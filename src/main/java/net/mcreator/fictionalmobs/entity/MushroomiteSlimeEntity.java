/*
 * Defines the Mushroomite Slime mob and registers its entity type, spawn egg, mushroom fields
 * spawning, spawn placement rule, attributes and client renderer. The same static `entity` field
 * links the steps, so `initElements` has to run before the biome hook, `init`, renderer
 * registration or the packet constructor use it. `CustomEntity` gives a slow melee mob that hunts
 * both players and Mushcreeps and uses slime sounds. `ModelMushroomiteSlime` draws a block body
 * with two crossed flat planes that turn with the head angles.
 */
package net.mcreator.fictionalmobs.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.fictionalmobs.BettermushroomsModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BettermushroomsModElements.ModElement.Tag
public class MushroomiteSlimeEntity extends BettermushroomsModElements.ModElement {
	/**
	 * Static entity type. It is null until `initElements` assigns it and is read by every later
	 * registration step.
	 */
	public static EntityType entity = null;

	public MushroomiteSlimeEntity(BettermushroomsModElements instance) {
		super(instance, 20);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Creature-class type with a 1.2 wide by 1 tall hitbox. It has a 64-block tracking range
		// and velocity updates every 3 ticks, and the client builds it through the packet
		// constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 1f)
				.func_206830_a("mushroomite_slime").setRegistryName("mushroomite_slime");
		// Registered as a supplier, so the registry reads `entity` after it has been built.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -65485, -7114383, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mushroomite_slime_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only `mushroom_fields` receives the spawn entry. Other biomes are left untouched.
		if (!new ResourceLocation("mushroom_fields").equals(event.getName()))
			return;
		// Weight 60, slightly above the Mushcreep's 50, and always single-mob groups (minimum and
		// maximum 1).
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 60, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The placement rule is the same as the Mushcreep's: the block below must have the tested
		// material, and the light at the position must be above 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius 0.6 and one fixed texture for every instance.
				return new MobRenderer(renderManager, new ModelMushroomiteSlime(), 0.6f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bettermushrooms:textures/mushroomiteslime.png");
					}
				};
			});
		}
	}

	/**
	 * Movement speed 0.4, max health 3, armor 0 and attack damage 1 on top of the default mob
	 * attributes. Knockback resistance is not set here, so it keeps the default.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 1);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Builds from the shared type and ignores the packet contents, so `entity` must
			// already be set on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Drops no experience on death. AI is enabled.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee and wandering both run at 0.4 speed. It retaliates first, then picks player
			// targets, then Mushcreep targets. Together with the Mushcreep's avoid goal, this
			// makes Mushcreeps flee while this slime hunts them.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.4));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MushcreepEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Replaces the normal footstep with a quiet slime jump sound at volume 0.15 and pitch
			// 1, whatever block is underfoot.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.jump_small")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.death"));
		}

	}

	/**
	 * A single root part holds a small core box, a larger 18×15×18 body, and two flat 14×17 planes
	 * attached as children. Rendering the root therefore draws everything.
	 */
	public static class ModelMushroomiteSlime extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public ModelMushroomiteSlime() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.func_78784_a(0, 50).func_228303_a_(-2.5F, -10.0F, -2.5F, 5.0F, 5.0F, 5.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-9.0F, -15.0F, -9.0F, 18.0F, 15.0F, 18.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r1);
			// -0.7854 radians is about -45 degrees about y. With the second plane at +45, the two
			// planes cross at right angles.
			setRotationAngle(cube_r1, 0.0F, -0.7854F, 0.0F);
			cube_r1.func_78784_a(0, 33).func_228303_a_(-7.5F, -27.0F, 0.0F, 14.0F, 17.0F, 0.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.7854F, 0.0F);
			cube_r2.func_78784_a(28, 33).func_228303_a_(-8.0F, -27.0F, 0.0F, 14.0F, 17.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root is drawn, and the two planes come with it as children. Drawing them
			// separately as well would render them twice.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The head angles come in degrees and are divided by 180/π to get radians. For
			// example, a netHeadYaw of 90 gives about 1.5708. The whole body turns with the head.
			bone.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			bone.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
