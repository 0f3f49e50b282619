// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent
{
	private final Hand hand;
	private final BlockPos pos;

	private PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos)
	{
		super(player);
		this.hand = hand;
		this.pos = pos;
	}

	public Hand getHand()
	{
		return hand;
	}

	/** The item the player holds in the hand of this interaction. */
	public ItemStack getItemStack()
	{
		return getPlayer().func_184586_b(hand);
	}

	public BlockPos getPos()
	{
		return pos;
	}

	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent
	{
		/**
		 * hitVec is ignored here, unlike Forge, which returns it from getHitVec.
		 */
		public RightClickBlock(PlayerEntity player, Hand hand, BlockPos pos, BlockRayTraceResult hitVec)
		{
			super(player, hand, pos);
		}
	}
}
