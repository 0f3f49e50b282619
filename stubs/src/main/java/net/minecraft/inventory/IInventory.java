// Stand-in for the host (Minecraft/Forge).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory
{
	ItemStack func_70301_a(int index);

	void func_70299_a(int index, ItemStack stack);

	ItemStack func_70298_a(int index, int count);

	int func_70302_i_();

	default int func_70297_j_()
	{
		return 64;
	}
}
