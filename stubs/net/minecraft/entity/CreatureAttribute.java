// Stand-in for the game's creature attributes: field_223222_a_ is the undefined one.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
