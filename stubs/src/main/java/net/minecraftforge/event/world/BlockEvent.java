// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event
{
	/**
	 * Stored but, unlike Forge's getWorld, never exposed by this stub.
	 */
	private final World world;
	private final BlockPos pos;
	private final BlockState state;

	public BlockEvent(World world, BlockPos pos, BlockState state)
	{
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public BlockPos getPos()
	{
		return pos;
	}

	public BlockState getState()
	{
		return state;
	}

	@Cancelable
	public static class BreakEvent extends BlockEvent
	{
		private final PlayerEntity player;

		public BreakEvent(World world, BlockPos pos, BlockState state, PlayerEntity player)
		{
			super(world, pos, state);
			this.player = player;
		}

		public PlayerEntity getPlayer()
		{
			return player;
		}
	}

	/** Forge builds this from a BlockSnapshot; the stand-in takes the placed state directly. */
	@Cancelable
	public static class EntityPlaceEvent extends BlockEvent
	{
		private final Entity entity;

		public EntityPlaceEvent(Entity entity, World world, BlockPos pos, BlockState placedBlock)
		{
			super(world, pos, placedBlock);
			this.entity = entity;
		}

		/** The placing entity, or null. */
		public Entity getEntity()
		{
			return entity;
		}
	}

	@Cancelable
	public static class FarmlandTrampleEvent extends BlockEvent
	{
		private final Entity entity;

		/**
		 * The fall distance is dropped here, so there is no getFallDistance as Forge has.
		 */
		public FarmlandTrampleEvent(World world, BlockPos pos, BlockState state, float fallDistance, Entity entity)
		{
			super(world, pos, state);
			this.entity = entity;
		}

		public Entity getEntity()
		{
			return entity;
		}
	}
}
