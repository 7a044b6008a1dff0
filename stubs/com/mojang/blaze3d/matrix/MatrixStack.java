// Stand-in for the game's matrix stack: the host's renderer is not rebuilt.
package com.mojang.blaze3d.matrix;

/**
 * Empty here, unlike the game's stack of pose transforms.
 */
public class MatrixStack {
}
