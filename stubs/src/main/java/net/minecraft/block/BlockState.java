// Stand-in for the host (Minecraft/Forge).
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block without properties has this one state. */
public class BlockState
{
	private final Block block;

	public BlockState(Block block)
	{
		this.block = block;
	}

	public Block func_177230_c()
	{
		return block;
	}

	public boolean func_215682_a(World world, BlockPos pos, Entity entity, Direction direction)
	{
		return block.solid;
	}
}
