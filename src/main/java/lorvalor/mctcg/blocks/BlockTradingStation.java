/*
 * A block that, when used, opens the trading station container for the player through Forge's
 * NetworkHooks on the server.
 */
package lorvalor.mctcg.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import lorvalor.mctcg.container.tradingstation.ContainerTradingStation;

public class BlockTradingStation extends Block
{
	public BlockTradingStation(Block.Properties properties)
	{
		super(properties);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		// Only opens on the server side. The client just reports success.
		if(!world.field_72995_K && player instanceof ServerPlayerEntity)
		{
			// openGui builds the container on the server and tells that player's client to open
			// the matching screen.
			NetworkHooks.openGui((ServerPlayerEntity) player, ContainerTradingStation.getServerContainerProvider(player.field_71071_by));
		}
		// SUCCESS is returned on both sides, and also when the player is not a ServerPlayerEntity.
		return ActionResultType.SUCCESS;
	}
}
