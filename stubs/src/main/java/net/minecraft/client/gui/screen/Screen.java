// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.gui.screen;

import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen extends AbstractGui
{
	protected final ITextComponent field_230704_d_;
	protected Minecraft field_230706_i_;
	public int field_230708_k_;
	public int field_230709_l_;

	protected Screen(ITextComponent title)
	{
		this.field_230704_d_ = title;
	}

	/**
	 * Sets only the client and size; the host's also sets the font and item renderer and clears
	 * the widgets before func_231160_c_.
	 */
	public void func_231158_b_(Minecraft minecraft, int width, int height)
	{
		this.field_230706_i_ = minecraft;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		func_231160_c_();
	}

	protected void func_231160_c_()
	{
	}

	/**
	 * Empty here; the host's draws the screen's buttons and widgets.
	 */
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
	}

	/** Dims what is behind the screen: records "background <width> <height>". */
	public void func_230446_a_(MatrixStack matrixStack)
	{
		RenderSystem.drawLog.add("background " + field_230708_k_ + " " + field_230709_l_);
	}

	/** Posts RenderTooltipEvent.Pre; unless it is canceled, draws the lines as text at x + 12, y - 12 + 10 per line. */
	protected void func_230457_a_(MatrixStack matrixStack, ItemStack stack, int x, int y)
	{
		List<ITextComponent> lines = stack.func_82840_a(field_230706_i_.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL);
		FontRenderer font = field_230706_i_.field_71466_p;
		if(MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.Pre(stack, lines, matrixStack, x, y, field_230708_k_, field_230709_l_, -1, font)))
			return;
		for(int i = 0; i < lines.size(); i++)
			font.func_238421_b_(matrixStack, lines.get(i).getString(), x + 12, y - 12 + 10 * i, 0xFFFFFFFF);
	}
}
