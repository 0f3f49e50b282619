// Stand-in for the host (Minecraft/Forge).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

	private final Item item;
	private int count;
	private CompoundNBT tag;
	private ICapabilityProvider capabilities;
	private boolean capabilitiesBuilt;

	public ItemStack(IItemProvider item)
	{
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count)
	{
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public Item func_77973_b()
	{
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public boolean func_190926_b()
	{
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public int func_190916_E()
	{
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count)
	{
		this.count = count;
	}

	public void func_190917_f(int amount)
	{
		count += amount;
	}

	public void func_190918_g(int amount)
	{
		count -= amount;
	}

	public int func_77976_d()
	{
		return func_77973_b().getItemStackLimit();
	}

	public CompoundNBT func_77978_p()
	{
		return tag;
	}

	public void func_77982_d(CompoundNBT tag)
	{
		this.tag = tag;
	}

	public CompoundNBT func_196082_o()
	{
		if(tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	/**
	 * Only item, count and tag are copied; the host's copy also carries the capability data and
	 * the pop animation.
	 */
	public ItemStack func_77946_l()
	{
		if(func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount)
	{
		int taken = Math.min(amount, count);
		ItemStack split = func_77946_l();
		split.func_190920_e(taken);
		func_190918_g(taken);
		return split;
	}

	/**
	 * No ForgeCaps entry is written, where the host adds one when capability data exists.
	 */
	public CompoundNBT func_77955_b(CompoundNBT nbt)
	{
		ResourceLocation name = func_77973_b().getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) count);
		if(tag != null)
			nbt.func_218657_a("tag", tag.func_74737_b());
		return nbt;
	}

	public static ItemStack func_199557_a(CompoundNBT nbt)
	{
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if(item == null)
			return field_190927_a;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
		if(nbt.func_74764_b("tag"))
			stack.tag = nbt.func_74775_l("tag");
		return stack;
	}

	/**
	 * Stores the plain text of the name, where the host stores it as JSON text and removes the
	 * name when given null.
	 */
	public ItemStack func_200302_a(ITextComponent name)
	{
		CompoundNBT display = func_196082_o().func_74775_l("display");
		tag.func_218657_a("display", display);
		display.func_74778_a("Name", name.getString());
		return this;
	}

	public boolean func_82837_s()
	{
		return tag != null && tag.func_74775_l("display").func_74764_b("Name");
	}

	public ITextComponent func_200301_q()
	{
		return func_82837_s() ? new StringTextComponent(tag.func_74775_l("display").func_74779_i("Name")) : func_77973_b().func_200295_i(this);
	}

	/** The name, then the item's own lines: what the plain tooltip shows. */
	public List<ITextComponent> func_82840_a(PlayerEntity player, ITooltipFlag flag)
	{
		List<ITextComponent> lines = new ArrayList<>();
		lines.add(func_200301_q());
		func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
		return lines;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap)
	{
		return getCapability(cap, null);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
	{
		// Capabilities are built on the first request here, with no saved NBT; the host builds
		// them when the stack is made.
		if(!capabilitiesBuilt && !func_190926_b())
		{
			capabilities = item.initCapabilities(this, null);
			capabilitiesBuilt = true;
		}
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	@Override
	public String toString()
	{
		return func_190916_E() + " " + func_77973_b().getRegistryName();
	}
}
