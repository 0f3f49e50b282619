// Stand-in for the host (Minecraft/Forge).
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block>
{
	/** Whether the block fills its space, so that its top face is solid. */
	protected final boolean solid;

	public AbstractBlock(AbstractBlock.Properties properties)
	{
		this.solid = properties.solid;
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		return ActionResultType.PASS;
	}

	public static class Properties
	{
		private boolean solid = true;

		/**
		 * Copies only solidity here; the host's copy takes every property of the block.
		 */
		public static Properties func_200950_a(AbstractBlock block)
		{
			Properties properties = new Properties();
			properties.solid = block.solid;
			return properties;
		}

		public Properties func_200942_a()
		{
			solid = false;
			return this;
		}
	}
}
