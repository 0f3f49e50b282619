// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/** Slots 0 to 35 are the main inventory (0 to 8 the hotbar), 36 the off hand. */
public class PlayerInventory implements IInventory
{
	public final List<ItemStack> field_70462_a = Arrays.asList(new ItemStack[36]);
	public final List<ItemStack> field_184439_c = Arrays.asList(ItemStack.field_190927_a);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player)
	{
		this.field_70458_d = player;
		for(int i = 0; i < field_70462_a.size(); i++)
			field_70462_a.set(i, ItemStack.field_190927_a);
	}

	public ItemStack func_70448_g()
	{
		return field_70462_a.get(field_70461_c);
	}

	private List<ItemStack> list(int index)
	{
		return index < 36 ? field_70462_a : field_184439_c;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return list(index).get(index % 36);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		list(index).set(index % 36, stack);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = func_70301_a(index);
		return stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
	}

	/**
	 * Counts 37 slots with no armour, while Minecraft has 41, with the off hand at 40.
	 */
	@Override
	public int func_70302_i_()
	{
		return 37;
	}

	/** Fills stacks of the same item first, then empty slots; the stack shrinks by what went in. */
	public boolean func_70441_a(ItemStack stack)
	{
		if(stack.func_190926_b())
			return false;
		int before = stack.func_190916_E();
		// Scans slots 0 to 35 in order and never the off hand, while Minecraft first tries the
		// selected slot and then the off hand.
		for(int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
			for(int i = 0; i < 36 && !stack.func_190926_b(); i++)
			{
				ItemStack existing = field_70462_a.get(i);
				if(pass == 0 && ItemHandlerHelper.canItemStacksStack(stack, existing))
				{
					int moved = Math.min(stack.func_190916_E(), existing.func_77976_d() - existing.func_190916_E());
					existing.func_190917_f(moved);
					stack.func_190918_g(moved);
				}
				else if(pass == 1 && existing.func_190926_b())
				{
					field_70462_a.set(i, stack.func_77946_l());
					stack.func_190920_e(0);
				}
			}
		return stack.func_190916_E() < before;
	}
}
