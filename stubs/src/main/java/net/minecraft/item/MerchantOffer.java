// Stand-in for the host (Minecraft/Forge).
package net.minecraft.item;

public class MerchantOffer
{
	private final ItemStack buying, selling;
	private final int maxUses, givenExp;
	private final float priceMultiplier;

	public MerchantOffer(ItemStack buying, ItemStack selling, int maxUses, int givenExp, float priceMultiplier)
	{
		this.buying = buying;
		this.selling = selling;
		this.maxUses = maxUses;
		this.givenExp = givenExp;
		this.priceMultiplier = priceMultiplier;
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
