// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

public abstract class AbstractGui
{
	/** Records the blit with the bound texture; the matrix is not applied. */
	public static void func_238466_a_(MatrixStack matrixStack, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight)
	{
		RenderSystem.record("blit", x, y, width, height, u, v, uWidth, vHeight, textureWidth, textureHeight);
	}

	public static void func_238476_c_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int colour)
	{
		font.func_238421_b_(matrixStack, text, x, y, colour);
	}
}
