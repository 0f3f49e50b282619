// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.client.event;

import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextProperties;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderTooltipEvent extends Event
{
	protected final ItemStack stack;
	protected final MatrixStack matrixStack;
	protected int x, y;
	protected FontRenderer fr;

	/**
	 * The lines are not kept here, though the host's event returns them from getLines.
	 */
	public RenderTooltipEvent(ItemStack stack, List<? extends ITextProperties> lines, MatrixStack matrixStack, int x, int y, FontRenderer fr)
	{
		this.stack = stack;
		this.matrixStack = matrixStack;
		this.x = x;
		this.y = y;
		this.fr = fr;
	}

	public ItemStack getStack()
	{
		return stack;
	}

	public MatrixStack getMatrixStack()
	{
		return matrixStack;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public FontRenderer getFontRenderer()
	{
		return fr;
	}

	/** Before the tooltip is drawn; canceling it leaves the plain tooltip undrawn. */
	@Cancelable
	public static class Pre extends RenderTooltipEvent
	{
		private final int screenWidth, screenHeight;

		/**
		 * maxWidth is ignored here; the host's Pre keeps it with a getter and a setter.
		 */
		public Pre(ItemStack stack, List<? extends ITextProperties> lines, MatrixStack matrixStack, int x, int y, int screenWidth, int screenHeight, int maxWidth, FontRenderer fr)
		{
			super(stack, lines, matrixStack, x, y, fr);
			this.screenWidth = screenWidth;
			this.screenHeight = screenHeight;
		}

		public int getScreenWidth()
		{
			return screenWidth;
		}

		public int getScreenHeight()
		{
			return screenHeight;
		}
	}
}
