// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity
{
	private ItemStack item = ItemStack.field_190927_a;

	/**
	 * Passes a null entity type, while Minecraft uses the item entity type.
	 */
	public ItemEntity(World world, double x, double y, double z)
	{
		super(null, world);
		func_70107_b(x, y, z);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack)
	{
		this(world, x, y, z);
		func_92058_a(stack);
	}

	public void func_92058_a(ItemStack stack)
	{
		item = stack;
	}

	public ItemStack func_92059_d()
	{
		return item;
	}
}
