/*
 * Replaces the normal tooltip of any ItemCard stack with a drawn card face, unless a certain key
 * binding is down or isSneaking reports one of its two keys held. The card is drawn at twice the
 * cell size of the frame sheet and built in layers: art or a missing-texture fallback, the frame,
 * title, type and rarity, cost icons, a source overlay, wrapped rules text and the artist credit.
 * The static constants are pixel positions and sheet sizes shared by those layers. The rules card
 * gets its own frame column and a larger text area, and skips the art, type, costs and credit.
 */
package lorvalor.mctcg.events;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.util.InputMappings;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.TransformationMatrix;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.opengl.GL11;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.items.ItemCard;
import lorvalor.mctcg.util.Util;

@Mod.EventBusSubscriber(modid = "mctcg", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class EventsClient {
	 private static ResourceLocation missingTexture = new ResourceLocation("mctcg", "textures/cards/_missing_texture.png");
	 private static ResourceLocation frameImg = new ResourceLocation("mctcg", "textures/cards/_backgrounds.png");
	 private static ResourceLocation rarityTex = new ResourceLocation("mctcg", "textures/cards/_rarities.png");
	 private static ResourceLocation sourcesTex = new ResourceLocation("mctcg", "textures/cards/_sources.png");
	 private static ResourceLocation sourceOverlaysTex = new ResourceLocation("mctcg", "textures/cards/_source_overlays.png");
	 private static final Minecraft mc = Minecraft.func_71410_x();
	 /**
	  * The frame sheet is 9 cells of 58×86 side by side; column 0 is the rules card, and column
	  * n+1 belongs to source ordinal n.
	  */
	 private static int backImgW = 522, backImgH = 86;
	 private static int cardW = 58, cardH = 86;
	 /**
	  * Cards are drawn at double size, 116×172 on screen.
	  */
	 private static int cardW2 = cardW*2, cardH2 = cardH*2;
	 private static int imgX = 12, imgY = 16;
	 private static int imgW = 184, imgH = 136;
	 private static int imgW2 = 92, imgH2 = 68;
	 private static int costsX = 41, costsY = 8;
	 private static int sourcesImgW = 192, sourcesImgH = 24;
	 private static int sourcesW = 24, sourcesH = 24;
	 /**
	  * Cost icons are shrunk to two thirds, from 24 to 16 px.
	  */
	 private static int sourcesW23 = sourcesW*2/3, sourcesH23 = sourcesH*2/3;
	 private static int sourceOverlayW = 60, sourceOverlayH = 60, sourceOverlayTextureFullW = 480, sourceOverlayX = 28, sourceOverlayY = 100;
	 private static int titleX = 14, titleY = 5;
	 private static int typeX = 11, typeY = 88;
	 private static int rarityX = 94, rarityY = typeY;
	 private static int rarityW = 4, rarityH = 4;
	 /**
	  * The rarity sheet holds 7 icons of 4×4 in a row.
	  */
	 private static int rarityTexW = rarityW*7, rarityTexH = rarityH;
	 private static int rarityW2 = rarityW*2, rarityH2 = rarityH*2;
	 private static int lineH = 12;
	 private static int rulesTextX = 11, rulesTextY = 16;
	 /**
	  * Body text starts 3 px right of the type line and one line plus 2 px below it.
	  */
	 private static int textX = typeX+3, textY = typeY+lineH+2;
	 private static int artistX = 20, artistY = 164;
	 
	@SubscribeEvent
	public static void renderTooltipPre(RenderTooltipEvent.Pre event) {
		ItemStack stack = event.getStack();
		if (Util.isValid(stack) && (stack.func_77973_b() instanceof ItemCard)) {
			// Both checks must be false for the card to replace the tooltip; otherwise the event
			// goes on and the normal tooltip is shown.
			if(!mc.field_71474_y.field_228046_af_.func_151470_d() && !isSneaking()){
				if (event.isCancelable()) {
					event.setCanceled(true); // so no other tooltips will be rendered simultaneously
				}
				
				// Clamped so the whole 116×172 card plus 2 px stays on screen; on a 400 px wide
				// screen, a cursor at 350 gives x = 282.
				int x = MathHelper.func_76125_a(event.getX(), 0, event.getScreenWidth()-cardW2-2);
				int y = MathHelper.func_76125_a(event.getY(), 0, event.getScreenHeight()-cardH2-2);
				FontRenderer font = event.getFontRenderer();
				MatrixStack matrix = event.getMatrixStack();
	
				ItemCard card = (ItemCard) stack.func_77973_b();
				
				GlStateManager.func_227740_m_();
				GL11.glEnable(GL11.GL_BLEND);
	
				matrix.func_227860_a_();
				// Moves everything drawn through the stack 1000 along z; the text matrix below
				// sets the same z itself.
				matrix.func_227861_a_(0.0D, 0.0D, 1000D);
				
				if(card != MCTCG.rules_card){
					mc.func_110434_K().func_110577_a(card.texture);
					
					// The art is used only if its texture is loaded as something other than a
					// DynamicTexture; otherwise a strip of the frame sheet and the missing-texture
					// image take its place. The art is drawn at half its 184×136 size.
					if(mc.func_110434_K().func_229267_b_(card.texture) != null &&
							mc.func_110434_K().func_229267_b_(card.texture).getClass() != DynamicTexture.class){
						// if valid and loaded
						AbstractGui.func_238466_a_(matrix, x+imgX, y+imgY, imgW2, imgH2, 0, 0, imgW, imgH, imgW, imgH);
					}
					else {
						// bg card image
						mc.func_110434_K().func_110577_a(frameImg);
						float u = cardW*(card==MCTCG.rules_card ? 0 : card.source.ordinal()+1);
						AbstractGui.func_238466_a_(matrix, x, y+2, cardW2, cardH2-50, u, 130, cardW, 50, backImgW, backImgH);
						// missing texture
						mc.func_110434_K().func_110577_a(missingTexture);
						AbstractGui.func_238466_a_(matrix, x+imgX, y+imgY, imgW2, imgH2, 0, 0, imgW, imgH, imgW, imgH);
					}
				}
				// frame and text
				mc.func_110434_K().func_110577_a(frameImg);
				// Source ordinal 2 picks u = 58×3 = 174; the rules card uses u = 0.
				float u = cardW*(card==MCTCG.rules_card ? 0 : card.source.ordinal()+1);
				AbstractGui.func_238466_a_(matrix, x, y, cardW2, cardH2, u, 0, cardW, cardH, backImgW, backImgH);
				
				// title
				String text = card.title;
				// Titles longer than 16 characters shift left 3 px per extra character, so a
				// 20-character title moves 12 px. Each text is drawn twice: first a translucent
				// dark copy 1 px down and right as a shadow, then the white text.
				int dx = text.length() > 16 ? -3*(text.length()-16) : 0;
				font.func_238421_b_(matrix, text, x+titleX+1+dx, y+titleY+1, 0x99000000);
				font.func_238421_b_(matrix, text, x+titleX+0+dx, y+titleY+0, 0xFFFFFFFF);
				
				if(card != MCTCG.rules_card){
					// type
					text = card.rarity.name()+" "+card.type.name();
					font.func_238421_b_(matrix, text, x+typeX+1, y+typeY+1, 0x99000000);
					font.func_238421_b_(matrix, text, x+typeX+0, y+typeY+0, 0xFFFFFFFF);
					// rarity
					mc.func_110434_K().func_110577_a(rarityTex);
					// The rarity ordinal selects a 4 px column on the rarity sheet; the icon is
					// drawn at 8×8.
					u = rarityW*card.rarity.ordinal();
					AbstractGui.func_238466_a_(matrix, x+rarityX+3, y+rarityY, rarityW2, rarityH2, u, 0, rarityW, rarityH, rarityTexW, rarityTexH);
					// costs
					mc.func_110434_K().func_110577_a(sourcesTex);
					// Cost icons stack downward 15 px apart, a 16 px icon with 1 px of overlap.
					// The card's own source comes first, then the others in enum order; with an
					// own cost of 2 and one other cost of 1, the icons sit at 0, 15 and 30.
					int dy = 0;
					ItemCard.EnumSource source = card.source;
					int costValue = card.costs[source.ordinal()];
					for(int j=0;j<costValue;j++){
						u = sourcesW*source.ordinal();
						AbstractGui.func_238466_a_(matrix, x+costsX+47, y+costsY+8+dy, sourcesW23, sourcesH23, u, 0, sourcesW, sourcesH, sourcesImgW, sourcesImgH);
						dy += sourcesH23-1;
					}
					for(int i=0;i<card.costs.length;i++)
						if(i!=card.source.ordinal()){
							source = ItemCard.EnumSource.values()[i];
							costValue = card.costs[i];
							for(int j=0;j<costValue;j++){
								u = sourcesW*source.ordinal();
								AbstractGui.func_238466_a_(matrix, x+costsX+47, y+costsY+8+dy, sourcesW23, sourcesH23, u, 0, sourcesW, sourcesH, sourcesImgW, sourcesImgH);
								dy += sourcesH23-1;
							}
						}
				}
				
				if(card.type == ItemCard.EnumCardType.Source){
					// source overlay
					mc.func_110434_K().func_110577_a(sourceOverlaysTex);
					// Source cards get an overlay picked by source ordinal in 60 px steps; the
					// production number is printed only when above 1, for example "x3".
					u = sourceOverlayW*card.source.ordinal();
					AbstractGui.func_238466_a_(matrix, x+sourceOverlayX, y+sourceOverlayY, sourceOverlayW, sourceOverlayH, u, 0, sourceOverlayW, sourceOverlayH, sourceOverlayTextureFullW, sourceOverlayH);
					// overlay number
					if(card.produce>1)
						mc.field_71466_p.func_238421_b_(matrix, "x"+card.produce, x+86, y+146, 0xFF000000);
				}
				// matrix 2
				matrix.func_227860_a_();
				// text
				StringTextComponent textLines = new StringTextComponent(card.textLines);
				
				// Text goes through this standalone matrix, not the stack, so its translation is
				// absolute and must include the z of 1000 itself. The rules card's text is also
				// scaled to 0.8 and wraps at 135 px instead of 92.
				Matrix4f matrix4f = TransformationMatrix.func_227983_a_().func_227988_c_();
				int textColor;
				int maxWidth;
				if(card==MCTCG.rules_card){
					matrix4f.setTranslation(x+rulesTextX-5, y+rulesTextY+4, 1000F);
					matrix4f.func_226595_a_(Matrix4f.func_226593_a_(0.8F, 0.8F, 1F));
					textColor = 0xCCFFFFFF;
					maxWidth = 135;
				}
				else {
					matrix4f.setTranslation(x+textX, y+textY, 1000F);
					textColor = 0xCC000000;
					maxWidth = 92;
				}

				// Each wrapped line is drawn 12 px below the one before it.
				int lineY = 0;
				for(IReorderingProcessor line : font.func_238425_b_(textLines, maxWidth)){
					renderText(line, 0F, lineY, textColor, matrix4f, false);
					lineY += lineH;
				}
				matrix.func_227865_b_();

				// matrix 2
				matrix.func_227860_a_();
				if(card != MCTCG.rules_card){
					float scale = 0.6F;
					// Coordinates below are divided by the scale so the credit lands at its
					// unscaled screen position.
					matrix.func_227862_a_(scale, scale, 1F); // small text
					// artist
					String artistText = "Illustration by "+card.artist;
					// Credits longer than 29 characters shift left 2 scaled px per extra
					// character; a 20-character name gives 36 characters, so dx = 7 and the shift
					// is 14 px.
					dx = artistText.length() <= 29 ? 0 : artistText.length()-29;
					mc.field_71466_p.func_238421_b_(matrix, artistText, x/scale+artistX-dx*2+1, (y+artistY)/scale+1, 0);
					mc.field_71466_p.func_238421_b_(matrix, artistText, x/scale+artistX-dx*2, (y+artistY)/scale, 0xFFFFFF);
				}
				matrix.func_227865_b_();
				
				// Pops the push made before any drawing, leaving the stack as the event passed it;
				// blending is then turned off again.
				matrix.func_227865_b_();
				
				GL11.glDisable(GL11.GL_BLEND);
				GlStateManager.func_227737_l_();
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	private static int renderText(IReorderingProcessor line, float x, float y, int color, Matrix4f matrix4f, boolean shadow) {
		// Each call builds its own buffer over the Tessellator's builder and ends it with
		// func_228461_a_ before returning the width reported by the font.
		IRenderTypeBuffer.Impl buffer = IRenderTypeBuffer.func_228455_a_(
				Tessellator.func_178181_a().func_178180_c());
		int width = mc.field_71466_p.func_238416_a_(line, x, y, color, shadow, matrix4f, buffer, false, 0, 15728880);
		buffer.func_228461_a_();
		return width;
	}
	
	private static boolean isSneaking(){
		// True while either of two keys is reported down on the game window.
		return InputMappings.func_216506_a(Minecraft.func_71410_x().func_228018_at_().func_198092_i(), 340)
				|| InputMappings.func_216506_a(Minecraft.func_71410_x().func_228018_at_().func_198092_i(), 344);
	}
}
