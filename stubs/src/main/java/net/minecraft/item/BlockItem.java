// Stand-in for the host (Minecraft/Forge).
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item
{
	private final Block block;

	public BlockItem(Block block, Item.Properties properties)
	{
		super(properties);
		this.block = block;
		block.setItem(this);
	}
}
