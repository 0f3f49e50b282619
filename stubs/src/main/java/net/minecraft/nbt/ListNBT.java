// Stand-in for the host (Minecraft/Forge).
package net.minecraft.nbt;

import java.util.ArrayList;

/** A list of tags of one type. */
public class ListNBT extends ArrayList<INBT> implements INBT
{
	@Override
	public byte func_74732_a()
	{
		return 9;
	}

	public byte getTagType()
	{
		return isEmpty() ? 0 : get(0).func_74732_a();
	}

	public CompoundNBT func_150305_b(int i)
	{
		return i >= 0 && i < size() && get(i) instanceof CompoundNBT ? (CompoundNBT) get(i) : new CompoundNBT();
	}

	@Override
	public ListNBT func_74737_b()
	{
		ListNBT copy = new ListNBT();
		for(INBT tag : this)
			copy.add(tag.func_74737_b());
		return copy;
	}
}
