// Stand-in for the game's creative tabs: field_78026_f is the miscellaneous one.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup();
}
