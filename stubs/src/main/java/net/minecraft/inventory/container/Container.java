// Stand-in for the host (Minecraft/Forge).
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class Container
{
	public final List<Slot> field_75151_b = new ArrayList<>();
	public final int field_75152_c;

	protected Container(ContainerType<?> type, int id)
	{
		this.field_75152_c = id;
	}

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	/**
	 * Does nothing in this stub; Minecraft drops the stack held on the cursor.
	 */
	public void func_75134_a(PlayerEntity player)
	{
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		return ItemStack.field_190927_a;
	}

	/** First onto stacks of the same item and tag, then into empty slots that accept it; true when anything moved. */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		boolean moved = false;
		for(int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
			for(int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++)
			{
				Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack existing = slot.func_75211_c();
				if(pass == 0 && stack.func_77976_d() > 1 && ItemHandlerHelper.canItemStacksStack(stack, existing))
				{
					int amount = Math.min(stack.func_190916_E(), Math.min(slot.func_75219_a(), stack.func_77976_d()) - existing.func_190916_E());
					if(amount > 0)
					{
						existing.func_190917_f(amount);
						stack.func_190918_g(amount);
						slot.func_75215_d(existing);
						moved = true;
					}
				}
				else if(pass == 1 && existing.func_190926_b() && slot.func_75214_a(stack))
				{
					// Goes on filling further empty slots with what is left, while Minecraft stops
					// after the first empty slot it fills.
					slot.func_75215_d(stack.func_77979_a(slot.func_178170_b(stack)));
					moved = true;
				}
			}
		return moved;
	}
}
