/*
 * Defines a flying, tameable mob that shoots at two kinds of targets, registers its entity type
 * and spawn egg, adds it to the spawn list of one biome, and draws it with a hand-built model. The
 * element constructor hooks the client model handler onto the mod bus and the biome listener onto
 * the Forge bus. initElements builds the static entity type that the spawn rules, attributes,
 * renderer, client packet constructor and breeding all read later. CustomEntity holds the
 * behaviour, and ModelDrake holds the geometry and the per-frame pose.
 */
package net.mcreator.fictionalmobs.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.fictionalmobs.BettermushroomsModElements;
import net.mcreator.fictionalmobs.block.GlowingMushroomBlock;
import net.mcreator.fictionalmobs.item.DrakeShootItem;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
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
public class DrakeEntity extends BettermushroomsModElements.ModElement {
	/**
	 * Stays null until initElements runs. Every supplier, listener and constructor below that
	 * reads it must run after that point.
	 */
	public static EntityType entity = null;

	public DrakeEntity(BettermushroomsModElements instance) {
		super(instance, 17);
		// The model handler goes on the mod bus because ModelRegistryEvent fires there, while this
		// element goes on the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Sets a 0.6 by 1.1 hitbox, a 64-block tracking range and updates every 3 ticks. The
		// custom client factory lets the client build the entity from the packet returned by
		// func_213297_N, which goes through the packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.1f).func_206830_a("drake").setRegistryName("drake");
		// Registration gets suppliers, so each lambda reads entity when registration runs rather
		// than when the lambda is created.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13421824, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("drake_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A single-argument ResourceLocation takes the default minecraft namespace, so only the
		// vanilla mushroom fields biome is matched and every other biome returns early.
		if (!new ResourceLocation("mushroom_fields").equals(event.getName()))
			return;
		// Adds a creature spawn entry with weight 15 and groups of 1 to 2 drakes.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 15, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with runLater rather than run directly inside the setup
		// event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns are placed on the ground and pass only if the block under pos has one
		// specific material and the light level at pos is above 8, so 9 or more passes and 8
		// fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each drake renders with a new ModelDrake, a shadow radius of 0.4 and one fixed
			// texture, whatever the entity's state.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDrake(), 0.4f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bettermushrooms:textures/drake.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute map, overrides five values in order and registers the
	 * built map against the shared type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 1);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends TameableEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience value to 5 and keeps AI on. The movement controller and
			// navigator are then swapped for flying versions, with gravity off, so paths run
			// through the air.
			field_70728_aV = 5;
			func_94061_f(false);
			field_70765_h = new FlyingMovementController(this, 10, true);
			field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wander targets are offset up to 16 blocks on each axis, including vertically. For
			// example, a random float of 0.75 gives (0.75*2-1)*16 = +8 blocks, and 0.25 gives -8.
			field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Target goals choose the nearest ShroomyEntity at priority 3, or failing that the
			// nearest ShroomyEaterEntity at priority 4. Neither requires sight or a reachable
			// path.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ShroomyEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ShroomyEaterEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1, 15, 4, false));
			this.field_70714_bg.func_75776_a(6, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new BreedGoal(this, 1));
			this.field_70714_bg.func_75776_a(8, new FollowParentGoal(this, 0.8));
			// Shares priority 1 with the wander goal. It moves at 1.25, fires every 20 ticks and
			// reaches up to 10 blocks. Continuing re-runs the start check, so the goal stops as
			// soon as the start conditions fail.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge sound registry on every call, rather
			// than being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.ambient_land"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death_land"));
		}

		@Override
		public boolean func_225503_b_(float fallDistance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose immediate source is a thrown potion is ignored before any other
			// handling, so splash potions never hurt the drake.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs go straight to the superclass so they can spawn a child, whatever the
			// taming state.
			if (item instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// The client only predicts. It reports success when the owner clicks a tamed drake
				// or when the item is a glowing mushroom, and otherwise passes. The
				// non-short-circuit | evaluates both sides.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity)) | this.func_70877_b(itemstack)
						? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// The owner heals a hurt drake with the breeding item. Food items heal by
						// their food value, and anything else heals a flat 4 points. At full
						// health the click falls through to the superclass, which allows breeding.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// Taming succeeds on a 1-in-3 roll, and only if no Forge listener cancels it
					// (onAnimalTame returns true when cancelled). Status byte 7 shows success
					// particles, and 6 shows failure particles.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Either way, the drake that was fed becomes persistent so it will not
					// despawn.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// Only an interaction the superclass accepted makes an untamed drake
					// persistent.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME) {
						this.func_110163_bv();
					}
				}
			}
			return retval;
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// Each ranged attack is handed to DrakeShootItem.shoot. The distance factor is not
			// used.
			DrakeShootItem.shoot(this, target);
		}

		/**
		 * A child is a fresh instance of the shared type, initialised as a breeding spawn with the
		 * difficulty at its position. The partner argument is ignored.
		 */
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, null, null);
			return retval;
		}

		/**
		 * Only the item form of GlowingMushroomBlock counts for breeding, taming and healing. A
		 * null stack is rejected.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null) {
				return false;
			}
			if (new ItemStack(GlowingMushroomBlock.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	/**
	 * The hierarchy is rooted at bone. Head, wings and tail pieces are its children, so rendering
	 * bone draws every part with bone's transform applied.
	 */
	public static class ModelDrake extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer RightWing;
		private final ModelRenderer LeftWing;
		private final ModelRenderer cube_r7;

		public ModelDrake() {
			// The texture atlas is 128 by 128, and every setTextureOffset below indexes into it.
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 20.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.5672F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 16).func_228303_a_(-1.0F, 8.0F, 7.25F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -6.0F, 0.0F);
			bone.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.3054F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(-1.5F, 4.0F, 6.0F, 3.0F, 13.0F, 3.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -6.0F, 0.0F);
			bone.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -1.0036F, 0.0F, 0.0F);
			cube_r3.func_78784_a(41, 35).func_228303_a_(-2.0F, -3.0F, -4.0F, 4.0F, 4.0F, 15.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -8.0F, 0.0F);
			bone.func_78792_a(Head);
			Head.func_78784_a(43, 8).func_228303_a_(-3.0F, -4.0F, -8.0F, 6.0F, 4.0F, 9.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.3054F, 0.0F);
			// These two boxes have zero width, so they render as flat planes rising 16 units above
			// the head and splayed about 17 and 15 degrees to either side.
			cube_r4.func_78784_a(0, 20).func_228303_a_(2.0F, -20.0F, -4.0F, 0.0F, 16.0F, 14.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, -0.2618F, 0.0F);
			cube_r5.func_78784_a(28, 20).func_228303_a_(-2.0F, -20.0F, -4.0F, 0.0F, 16.0F, 14.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 2.0F, 0.0F);
			Head.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.2618F, 0.0F, 0.0F);
			cube_r6.func_78784_a(43, 21).func_228303_a_(-2.5F, -2.5F, -7.5F, 5.0F, 2.0F, 9.0F, 0.0F, false);

			RightWing = new ModelRenderer(this);
			RightWing.func_78793_a(-2.0F, -6.0F, 4.0F);
			bone.func_78792_a(RightWing);
			// Both wings share the same pivot height and depth. Their 90-degree yaw, with opposite
			// signs, turns each wing outward from the body.
			setRotationAngle(RightWing, 0.0F, 1.5708F, 0.0F);
			RightWing.func_78784_a(0, 0).func_228303_a_(-10.0F, 0.0F, -16.0F, 14.0F, 0.0F, 17.0F, 0.0F, false);

			LeftWing = new ModelRenderer(this);
			LeftWing.func_78793_a(2.0F, -6.0F, 4.0F);
			bone.func_78792_a(LeftWing);
			// LeftWing has no box of its own. Its geometry sits on cube_r7, which is flipped 180
			// degrees about z to mirror the right wing's plane.
			setRotationAngle(LeftWing, 0.0F, -1.5708F, 0.0F);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftWing.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.0F, -3.1416F);
			cube_r7.func_78784_a(0, 0).func_228303_a_(-10.0F, 0.0F, -16.0F, 14.0F, 0.0F, 17.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root is rendered, and the children are drawn through it. The colour and
			// alpha arguments are not passed on.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the x, y and z rotations, in radians, to the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees become radians by dividing by 180/π, so a yaw of 90 gives about 1.5708. Head
			// is a child of bone and receives the same angles as bone.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.bone.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.bone.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both wings get the same cosine of limbSwing, so they flap in sync within plus or
			// minus limbSwingAmount. This overwrites only their x rotation and leaves the yaw set
			// in the constructor.
			this.LeftWing.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.RightWing.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
