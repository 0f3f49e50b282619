package lorvalor.mctcg.container;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * Screen of the deckbox, cardbox and booster pack. The size follows the container's slots: the
 * right- and bottom-most slot position plus the 18 px slot and a 7 px border. The background is
 * mctcg:textures/gui/<textureName>.png, a blank texture of exactly that size.
 */
public class ScreenWithDefaultPlayerInventory<T extends Container> extends ContainerScreen<T> {
	private final ResourceLocation texture;

	public ScreenWithDefaultPlayerInventory(T container, PlayerInventory inv, ITextComponent name, String textureName) {
		super(container, inv, name);
		this.texture = new ResourceLocation("mctcg", "textures/gui/" + textureName + ".png");
		field_146999_f = 0;
		field_147000_g = 0;
		for (Slot slot : container.field_75151_b) {
			field_146999_f = Math.max(field_146999_f, slot.field_75223_e + 18 + 7);
			field_147000_g = Math.max(field_147000_g, slot.field_75221_f + 18 + 7);
		}
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		// Above the GUI area, as in ScreenTradingStation: the slots start at the top edge.
		func_238476_c_(matrixStack, field_230706_i_.field_71466_p, field_230704_d_.getString(), 2, -9, 0xFFFFFF);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1F, 1F, 1F, 1F);
		field_230706_i_.func_110434_K().func_110577_a(texture);
		AbstractGui.func_238466_a_(matrixStack, field_147003_i, field_147009_r, field_146999_f, field_147000_g, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
	}
}
