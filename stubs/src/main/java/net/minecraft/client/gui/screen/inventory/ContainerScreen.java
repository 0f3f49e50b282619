// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen
{
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected final T field_147002_h;
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title)
	{
		super(title);
		this.field_147002_h = container;
	}

	/** Centres the xSize x ySize area. */
	@Override
	protected void func_231160_c_()
	{
		super.func_231160_c_();
		field_147003_i = (field_230708_k_ - field_146999_f) / 2;
		field_147009_r = (field_230709_l_ - field_147000_g) / 2;
	}

	/** The background layer, then the foreground layer, whose coordinates are relative to guiLeft, guiTop (vanilla translates the GL matrix). */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		func_230451_b_(matrixStack, mouseX, mouseY);
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

	/** Draws the title at 8, 6. */
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
	{
		field_230706_i_.field_71466_p.func_238421_b_(matrixStack, field_230704_d_.getString(), 8, 6, 0x404040);
	}

	/** The tooltip of the stack in the slot under the mouse (the 16 px item area plus 1 px around), if any. */
	protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY)
	{
		int x = mouseX - field_147003_i, y = mouseY - field_147009_r;
		for(Slot slot : field_147002_h.field_75151_b)
			if(x >= slot.field_75223_e - 1 && x < slot.field_75223_e + 17 && y >= slot.field_75221_f - 1 && y < slot.field_75221_f + 17)
			{
				if(slot.func_75216_d())
					func_230457_a_(matrixStack, slot.func_75211_c(), mouseX, mouseY);
				return;
			}
	}
}
