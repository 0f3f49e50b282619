/*
 * Draws the trading station GUI for ContainerTradingStation: a centred 176×144 panel over two bar
 * strips whose offset comes from the coins in the coin slot. In creative mode it also draws two
 * markers at the minimum and maximum positions. The bar values are recomputed every frame from the
 * container's methods, so the screen keeps no state of its own.
 */
package lorvalor.mctcg.container.tradingstation;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ScreenTradingStation extends ContainerScreen<ContainerTradingStation> {
	public static final ResourceLocation GUI_TEXTURE = new ResourceLocation("mctcg", "textures/gui/trading_station.png");
	private ContainerTradingStation container;

	public ScreenTradingStation(ContainerTradingStation container, PlayerInventory inv, ITextComponent name) {
		super(container, inv, name);
		this.container = container;
		// Width and height used below to centre the panel; they match the 176×144 region drawn
		// from the texture.
		field_146999_f = 176;
		field_147000_g = 144;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		// The label is a fixed string, not TITLE, drawn in white at a negative y so it sits above
		// the panel's top edge.
		func_238476_c_(matrixStack, Minecraft.func_71410_x().field_71466_p, "Card Trading Station", 2, -9, 0xFFFFFF);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();

		RenderSystem.defaultBlendFunc();
		field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE);
		
		int x = (field_230708_k_ - field_146999_f) / 2;
		int y = (field_230709_l_ - field_147000_g) / 2;
		
		int nCoins = container.getNumberOfCoins();
		double minPercent = container.getBoosterPackMinPercent(nCoins);
		double maxPercent = container.getBoosterPackMaxPercent(nCoins);
		// Percent values are scaled by 41 pixels and truncated; 25 coins give 2.2 → 90 and 2.45 →
		// 100.
		int minBar = (int) (minPercent*41);
		int maxBar = (int) (maxPercent*41);
		
		// The panel is drawn after both bar strips so it lies over them; the second strip's source
		// column moves by minBar.
		AbstractGui.func_238466_a_(matrixStack, x, y+12, 176, 14, 0, 144+0, 176, 14, 463, 172);
		AbstractGui.func_238466_a_(matrixStack, x, y+12, 176, 14, minBar, 144+14, 176, 14, 463, 172);
		AbstractGui.func_238466_a_(matrixStack, x, y, 176, 144, 0, 0, 176, 144, 463, 172);
		
		if (Minecraft.func_71410_x().field_71439_g.func_184812_l_()) { // in creative mode
			// Markers start 39 px into the panel: one sits there and one sits maxBar further
			// right.
			AbstractGui.func_238466_a_(matrixStack, x+39, y+12, 5, 14, 176, 0, 5, 14, 463, 172);
			AbstractGui.func_238466_a_(matrixStack, x+39+maxBar, y+12, 5, 14, 176, 0, 5, 14, 463, 172);
		}
		
		RenderSystem.disableBlend();
	}
}
