// Stand-in for the game's vertex buffer: it takes whole boxes (texture u, v, x, y, z, width, height, depth, grow).
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	void addBox(float[] box);
}
