// Stand-in for the host (Minecraft/Forge).
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider
{
	private final int maxStackSize;

	/**
	 * Only the stack size is taken from the properties here; the host's constructor also reads
	 * damage, group, rarity and food from them.
	 */
	public Item(Item.Properties properties)
	{
		this.maxStackSize = properties.maxStackSize;
	}

	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		return new ActionResult<ItemStack>(ActionResultType.PASS, player.func_184586_b(hand));
	}

	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag)
	{
	}

	protected String func_195935_o()
	{
		return getRegistryName() == null ? "item.unregistered" : "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
	}

	public String func_77658_a()
	{
		return func_195935_o();
	}

	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	/** The name a stack without a custom name shows. */
	public ITextComponent func_200295_i(ItemStack stack)
	{
		return new TranslationTextComponent(func_77667_c(stack));
	}

	/** The host's language files are not stood in, so the name is the translation key. */
	public ITextComponent func_200296_o()
	{
		return new StringTextComponent(func_195935_o());
	}

	/**
	 * Takes no stack here, unlike Forge's getItemStackLimit(ItemStack).
	 */
	public int getItemStackLimit()
	{
		return maxStackSize;
	}

	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt)
	{
		return null;
	}

	@Override
	public Item func_199767_j()
	{
		return this;
	}

	public static class Properties
	{
		private int maxStackSize = 64;

		public Properties func_200917_a(int maxStackSize)
		{
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
