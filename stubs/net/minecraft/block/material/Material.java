// Stand-in for the game's materials: field_151577_b is the grass block's, field_151585_k the plants'.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151577_b = new Material(), field_151585_k = new Material(), AIR = new Material();
}
