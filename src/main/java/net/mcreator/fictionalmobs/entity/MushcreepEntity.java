/*
 * Defines the Mushcreep mob and registers everything the game needs for it: the entity type, its
 * spawn egg, natural spawning in the mushroom fields biome, the spawn placement rule, base
 * attributes, and a client-side renderer with a four-legged model. The constructor puts a model
 * handler on the mod event bus and this element on the Forge bus. `initElements` must run first,
 * because it fills the static `entity` field that every later step reads: the biome hook, `init`,
 * the renderer registration and the packet constructor. `CustomEntity` supplies the mob's
 * behaviour and sends its death and player-collision events to procedures. `ModelMushcreep` draws
 * it.
 */
package net.mcreator.fictionalmobs.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.fictionalmobs.BettermushroomsModElements;
import net.mcreator.fictionalmobs.procedures.MushcreepEntityDiesProcedure;
import net.mcreator.fictionalmobs.procedures.MushcreepPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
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
import net.minecraft.util.math.MathHelper;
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
public class MushcreepEntity extends BettermushroomsModElements.ModElement {
	/**
	 * Shared entity type. It stays null until `initElements` builds it, so anything that reads it
	 * earlier gets null.
	 */
	public static EntityType entity = null;

	public MushcreepEntity(BettermushroomsModElements instance) {
		super(instance, 4);
		// Model registration goes on the mod bus and `BiomeLoadingEvent` on the Forge bus.
		// Registering `this` on the Forge bus is what lets `addFeatureToBiomes` receive biome
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a creature-class type with a 2 by 3 block hitbox (width, then height). It sends
		// velocity updates every 3 ticks within a 60-block tracking range. The client uses the
		// packet constructor through the custom client factory.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(60).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(2f, 3f)
				.func_206830_a("mushcreep").setRegistryName("mushcreep");
		// A supplier rather than the value, so the registry reads `entity` when it asks, after
		// this method has assigned it.
		elements.entities.add(() -> entity);
		// The spawn egg takes its two colours as packed ints and is placed in a creative tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -6650491, -8633790, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("mushcreep_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the `mushroom_fields` biome gets this spawn. Every other biome returns with its
		// spawn list unchanged.
		if (!new ResourceLocation("mushroom_fields").equals(event.getName()))
			return;
		// Spawn weight 50, with a minimum and maximum group size of 1, so each spawn is a single
		// Mushcreep.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 50, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than called directly inside the
		// common setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// A natural spawn has to pass both checks: the block below the spawn position must have
		// the material tested here, and the light value at the position must be strictly greater
		// than 8. At a light of exactly 8 the spawn is refused.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * This handler only touches rendering and is marked client-only, so the renderer is registered
	 * only on the client.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The renderer draws `ModelMushcreep` with a shadow radius of 0.8 and always uses
				// the one texture returned below, whatever the entity passed in.
				return new MobRenderer(renderManager, new ModelMushcreep(), 0.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bettermushrooms:textures/mushcreep.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the default mob attributes and sets movement speed 0.2, max health 1, armor 0,
	 * attack damage 0 and knockback resistance 2, then stores the built map for this entity type.
	 * Because it reads `entity`, it must run after `initElements`.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 2);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The client-side constructor ignores the spawn packet and builds the mob from the shared
		 * static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Killing one gives 10 experience. AI stays enabled, so the goals below run.
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new AvoidEntityGoal(this, MushroomiteSlimeEntity.CustomEntity.class, 16, 1, 1.2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Base death handling runs first. Then the death procedure receives a map holding this
			// entity, its x, y and z position, and its world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", field_70170_p);
				MushcreepEntityDiesProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// After the normal player-collision behaviour, the same kind of map (entity, position,
			// world) goes to the collision procedure each time a player touches the mob.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", field_70170_p);
				MushcreepPlayerCollidesWithThisEntityProcedure.executeProcedure(dependencies);
			}
		}

	}

	/**
	 * Model with a body made of a trunk and a wide cap box, plus four identical 11×13×11 legs
	 * placed at ±11.5 on x. Its texture atlas is 256×256.
	 */
	public static class ModelMushcreep extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer RightLegBack;
		private final ModelRenderer LeftLegBack;

		public ModelMushcreep() {
			field_78090_t = 256;
			field_78089_u = 256;
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 14.0F, 0.5F);
			// Trunk is 26 wide, 32 tall and 27 deep. The cap sits directly on top of it: the
			// trunk's top edge is at -32 and the cap's bottom edge is also at -32 (it spans -40 to
			// -32). The cap overhangs to 38 by 40.
			Body.func_78784_a(0, 49).func_228303_a_(-13.0F, -32.0F, -13.5F, 26.0F, 32.0F, 27.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-19.0F, -40.0F, -19.5F, 38.0F, 8.0F, 40.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(11.5F, 10.5F, -11.5F);
			LeftLeg.func_78784_a(0, 109).func_228303_a_(-5.5F, 0.5F, -5.5F, 11.0F, 13.0F, 11.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-11.5F, 10.5F, -11.5F);
			RightLeg.func_78784_a(45, 109).func_228303_a_(-5.5F, 0.5F, -5.5F, 11.0F, 13.0F, 11.0F, 0.0F, false);

			RightLegBack = new ModelRenderer(this);
			RightLegBack.func_78793_a(-11.5F, 10.5F, 12.5F);
			RightLegBack.func_78784_a(96, 98).func_228303_a_(-5.5F, 0.5F, -5.5F, 11.0F, 13.0F, 11.0F, 0.0F, false);

			LeftLegBack = new ModelRenderer(this);
			LeftLegBack.func_78793_a(11.5F, 10.5F, 12.5F);
			LeftLegBack.func_78784_a(80, 49).func_228303_a_(-5.5F, 0.5F, -5.5F, 11.0F, 13.0F, 11.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws each part with the given light and overlay values. The colour and alpha
			// arguments are not passed on.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLegBack.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLegBack.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Legs swing about x by cos(limbSwing) × limbSwingAmount, with diagonal pairs in
			// phase. For example, at limbSwing 0 and amount 0.5, the left front and left back legs
			// get -0.5 radians and the two right legs get +0.5.
			this.LeftLeg.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.LeftLegBack.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.RightLegBack.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
		}
	}

}
