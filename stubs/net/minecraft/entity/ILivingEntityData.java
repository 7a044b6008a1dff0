// Stand-in for the game's spawn data marker.
package net.minecraft.entity;

public interface ILivingEntityData {
}
