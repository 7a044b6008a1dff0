// Stand-in for the game's entity: position, world, random, flags and sounds; no physics.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the game's entity, playing a sound only appends its name, volume and pitch to the world's
 * list, and the fall-state and step-sound hooks do nothing.
 */
public abstract class Entity {
	public final World field_70170_p;
	protected final Random field_70146_Z = new Random();
	private final EntityType<?> type;
	private double x, y, z;
	public boolean noGravity, removed;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.sounds.add(sound.name + " " + volume + " " + pitch);
	}

	public void func_70106_y() {
		removed = true;
	}

	// The game's own entities send packets of their own, which the stand-in does not have.
	public IPacket<?> func_213297_N() {
		return null;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	protected void func_180429_a(BlockPos pos, BlockState state) {
	}
}
