/*
 * Tests the drake's taming, healing, breeding, client answers, ranged attack, damage filtering,
 * gravity and wander range. Each test gets a fresh server world, drake and player. A tame listener
 * registered once on the Forge bus cancels taming only for the drake in keptWild. This lets one
 * test check that canceled tames still use up mushrooms. The world's logged states are compared
 * with byte 6 after a try that leaves the drake wild and byte 7 after the try that tames it.
 */
package net.mcreator.fictionalmobs.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mcreator.fictionalmobs.block.GlowingMushroomBlock;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DrakeEntityTest {
	/**
	 * This is static because the listener is a separate instance from the one JUnit makes for each
	 * test, and it must still see the drake a test puts here.
	 */
	private static AnimalEntity keptWild;
	private final ServerWorld world = new ServerWorld();
	private final DrakeEntity.CustomEntity drake = (DrakeEntity.CustomEntity) DrakeEntity.entity.func_200721_a(world);
	private final PlayerEntity player = new PlayerEntity(world);

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load();
		// This must follow loading, because creating this instance runs the field initializers,
		// which use DrakeEntity.entity.
		MinecraftForge.EVENT_BUS.register(new DrakeEntityTest());
	}

	@SubscribeEvent
	public void keepWild(AnimalTameEvent event) {
		// While keptWild is null, no animal matches, so every tame goes through.
		event.setCanceled(event.animal == keptWild);
	}

	/**
	 * Puts the stack in the main hand and returns it, so a test can watch its count fall.
	 */
	private ItemStack hold(PlayerEntity player, int mushrooms) {
		ItemStack stack = new ItemStack(GlowingMushroomBlock.block, mushrooms);
		player.setHeldItem(Hand.MAIN_HAND, stack);
		return stack;
	}

	@Test
	void eachMushroomIsUsedUpUntilATameThatNoListenerCancels() {
		assertEquals(ActionResultType.PASS, drake.func_230254_b_(player, Hand.MAIN_HAND));
		assertFalse(drake.func_70909_n());
		ItemStack stack = hold(player, 64);
		List<Byte> states = new ArrayList<>();
		// The loop runs until the drake is tamed or the stack is empty. Each try must use exactly
		// one mushroom, so after n tries the count is 64 - n, for example 63 after the first.
		while (!drake.func_70909_n() && stack.count > 0) {
			assertEquals(ActionResultType.CONSUME, drake.func_230254_b_(player, Hand.MAIN_HAND));
			assertEquals(63 - states.size(), stack.count);
			// Records the status byte the drake should have sent for this try.
			states.add((byte) (drake.func_70909_n() ? 7 : 6));
		}
		assertTrue(drake.func_152114_e(player));
		assertTrue(drake.persistent);
		assertEquals(states, world.entityStates);

		// Setting keptWild before feeding makes the listener cancel every tame of this second
		// drake.
		keptWild = (DrakeEntity.CustomEntity) DrakeEntity.entity.func_200721_a(world);
		hold(player, 30);
		for (int i = 0; i < 30; i++)
			((DrakeEntity.CustomEntity) keptWild).func_230254_b_(player, Hand.MAIN_HAND);
		assertFalse(((DrakeEntity.CustomEntity) keptWild).func_70909_n());
		// All 30 tries log byte 6 after the earlier states, and none of them tames the drake. A
		// canceled tame therefore counts as a failed try, yet still costs a mushroom.
		assertEquals(Collections.nCopies(30, (byte) 6), world.entityStates.subList(states.size(), world.entityStates.size()));
	}

	@Test
	void theOwnersMushroomHealsByFourOrAtFullHealthBreedsAndOthersAreIgnored() {
		drake.func_193101_c(player);
		drake.func_70097_a(new DamageSource(null), 10);
		ItemStack stack = hold(player, 2);
		// A 10 damage hit takes 20 down to 10, and one owner's mushroom heals 4, giving 14.
		assertEquals(ActionResultType.CONSUME, drake.func_230254_b_(player, Hand.MAIN_HAND));
		assertEquals(14, drake.func_110143_aJ());
		PlayerEntity stranger = new PlayerEntity(world);
		hold(stranger, 1);
		// A stranger's mushroom changes neither the health nor the love state.
		drake.func_230254_b_(stranger, Hand.MAIN_HAND);
		assertEquals(14, drake.func_110143_aJ());
		assertFalse(drake.inLove);
		// Back at full health (14 + 6 = 20), the owner's next mushroom breeds instead. It answers
		// SUCCESS, sets inLove, and uses the second mushroom.
		drake.func_70691_i(6);
		assertEquals(ActionResultType.SUCCESS, drake.func_230254_b_(player, Hand.MAIN_HAND));
		assertTrue(drake.inLove);
		assertEquals(0, stack.count);
	}

	@Test
	void onAClientTheAnswerOnlyPredictsTheServer() {
		// On a client, answers are only predictions. The client world must log no states, and the
		// held mushroom must never be used.
		World client = new World(true);
		DrakeEntity.CustomEntity drake = (DrakeEntity.CustomEntity) DrakeEntity.entity.func_200721_a(client);
		PlayerEntity player = new PlayerEntity(client);
		// The expected sequence is: an empty hand passes, a held mushroom answers SUCCESS, the
		// owner's empty hand also gives SUCCESS, and a stranger's hand passes.
		assertEquals(ActionResultType.PASS, drake.func_230254_b_(player, Hand.MAIN_HAND));
		ItemStack stack = hold(player, 1);
		assertEquals(ActionResultType.SUCCESS, drake.func_230254_b_(player, Hand.MAIN_HAND));
		drake.func_193101_c(player);
		player.setHeldItem(Hand.MAIN_HAND, ItemStack.EMPTY);
		assertEquals(ActionResultType.SUCCESS, drake.func_230254_b_(player, Hand.MAIN_HAND));
		assertEquals(ActionResultType.PASS, drake.func_230254_b_(new PlayerEntity(client), Hand.MAIN_HAND));
		assertEquals(1, stack.count);
		assertEquals(Collections.emptyList(), client.entityStates);
	}

	private <T extends Goal> T goal(Class<T> type) {
		// Returns the first goal of the given type in the drake's goal selector. get throws when
		// there is none.
		return type.cast(drake.field_70714_bg.goals.stream().map(entry -> entry.getValue()).filter(type::isInstance).findFirst().get());
	}

	@Test
	void theDrakeShootsAtALivingTargetAndRefusesPotionDamage() {
		PlayerEntity target = new PlayerEntity(world);
		target.setPosition(10, 0, 0);
		// The target is straight along x from the drake's starting position, so all of the 1.6
		// speed shows in motion.x and none in y or z.
		drake.func_82196_d(target, 1);
		ArrowEntity arrow = (ArrowEntity) world.entities.get(0);
		assertSame(drake, arrow.shooter);
		assertEquals(1.6, arrow.motion.x, 1e-6);
		assertEquals(0, arrow.motion.y + arrow.motion.z, 1e-6);

		RangedAttackGoal attack = goal(RangedAttackGoal.class);
		drake.attackTarget = target;
		drake.field_70699_by.tryMoveToXYZ(5, 0, 0, 1);
		// The attack continues while the target lives and must stop once 20 damage has been dealt
		// to it.
		assertTrue(attack.func_75253_b());
		target.func_70097_a(new DamageSource(drake), 20);
		assertFalse(attack.func_75253_b());

		// Damage from a potion is refused, while damage from the player lands: 20 - 5 = 15.
		assertFalse(drake.func_70097_a(new DamageSource(new PotionEntity(world)), 5));
		assertTrue(drake.func_70097_a(new DamageSource(target), 5));
		assertEquals(15, drake.func_110143_aJ());
	}

	@Test
	void theDrakeKeepsGravityOffAndWandersWithin16BlocksOnEachAxis() {
		// The flag comes back true twice: right after func_189654_d(false), and again when
		// func_70636_d runs after it was cleared directly.
		drake.func_189654_d(false);
		assertTrue(drake.noGravity);
		drake.noGravity = false;
		drake.func_70636_d();
		assertTrue(drake.noGravity);

		drake.setPosition(100, 70, -50);
		RandomWalkingGoal wander = goal(RandomWalkingGoal.class);
		assertTrue(drake.field_70699_by instanceof FlyingPathNavigator);
		double[] farthest = new double[3];
		// Runs 50 wander starts from (100, 70, -50). Every offset must stay within 16 on each
		// axis, and the largest seen on each axis must exceed 8, so the range is not a smaller
		// cube.
		for (int i = 0; i < 50; i++) {
			wander.startExecuting();
			Vector3d destination = drake.field_70699_by.destination;
			double[] offsets = {destination.x - 100, destination.y - 70, destination.z + 50};
			for (int axis = 0; axis < 3; axis++) {
				assertTrue(Math.abs(offsets[axis]) <= 16, "offset " + offsets[axis]);
				farthest[axis] = Math.max(farthest[axis], Math.abs(offsets[axis]));
			}
		}
		for (double offset : farthest)
			assertTrue(offset > 8);
	}

	@Test
	void breedingGivesANewDrakeOfTheSameType() {
		// Breeding the drake with itself must still give a distinct new drake of the drake type.
		AgeableEntity child = drake.func_241840_a(world, drake);
		assertNotSame(drake, child);
		assertSame(DrakeEntity.entity, child.getType());
	}
}
