// Stand-in for the host (Minecraft/Forge).
package net.minecraft.block;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider
{
	private final BlockState defaultState = new BlockState(this);
	private Item item;

	public Block(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	public BlockState func_176223_P()
	{
		return defaultState;
	}

	/** The block's item: the one registered for it, else one made when first asked for. */
	@Override
	public Item func_199767_j()
	{
		if(item == null)
			item = new BlockItem(this, new Item.Properties()).setRegistryName(getRegistryName());
		return item;
	}

	public void setItem(BlockItem item)
	{
		this.item = item;
	}
}
