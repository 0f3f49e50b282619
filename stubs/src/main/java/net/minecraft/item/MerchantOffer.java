// Stand-in for the host (Minecraft/Forge).
package net.minecraft.item;

public class MerchantOffer
{
	private final ItemStack buying, selling;

	/**
	 * Uses, experience and price multiplier are dropped here; the host keeps them.
	 */
	public MerchantOffer(ItemStack buying, ItemStack selling, int maxUses, int givenExp, float priceMultiplier)
	{
		this.buying = buying;
		this.selling = selling;
	}

	public ItemStack func_222218_a()
	{
		return buying;
	}

	public ItemStack func_222200_d()
	{
		return selling;
	}
}
