// Stand-in for the game's living entity: attributes from its type, health, damage and death.
package net.minecraft.entity;

import java.util.Objects;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierMap attributes;
	private float health;

	protected LivingEntity(EntityType<?> type, World world) {
		super(type, world);
		attributes = Objects.requireNonNull(GlobalEntityTypeAttributes.get(type), "no attributes for the entity type");
		health = func_110138_aP();
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) attributes.getValue(Attributes.field_233818_a_);
	}

	public void func_70691_i(float amount) {
		health = Math.min(health + amount, func_110138_aP());
	}

	public boolean isAlive() {
		return !removed && health > 0;
	}

	/**
	 * Damage comes straight off health here, with none of the game's armour, invulnerability ticks
	 * or hurt sound, and reaching zero calls an empty death hook.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (health <= 0)
			return false;
		health = Math.max(health - amount, 0);
		if (health == 0)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source) {
	}

	public boolean func_225503_b_(float fallDistance, float damageMultiplier) {
		int damage = (int) Math.ceil((fallDistance - 3) * damageMultiplier);
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	public void func_70636_d() {
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	// The game's sounds are not rebuilt: without its own, an entity makes none.
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}
}
