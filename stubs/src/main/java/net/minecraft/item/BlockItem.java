// Stand-in for the host (Minecraft/Forge).
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item
{
	public BlockItem(Block block, Item.Properties properties)
	{
		super(properties);
		block.setItem(this);
	}
}
