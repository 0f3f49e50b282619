// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	private final PlayerEntity entityPlayer;

	public PlayerEvent(PlayerEntity player)
	{
		super(player);
		this.entityPlayer = player;
	}

	public PlayerEntity getPlayer()
	{
		return entityPlayer;
	}

	/** Fired for the new player; getOriginal is the one it replaces. */
	public static class Clone extends PlayerEvent
	{
		private final PlayerEntity original;
		private final boolean wasDeath;

		public Clone(PlayerEntity newPlayer, PlayerEntity oldPlayer, boolean wasDeath)
		{
			super(newPlayer);
			this.original = oldPlayer;
			this.wasDeath = wasDeath;
		}

		public PlayerEntity getOriginal()
		{
			return original;
		}

		public boolean isWasDeath()
		{
			return wasDeath;
		}
	}

	public static class ItemCraftedEvent extends PlayerEvent
	{
		/**
		 * Both arguments after player are ignored, unlike Forge's getCrafting and getInventory.
		 */
		public ItemCraftedEvent(PlayerEntity player, ItemStack crafted, IInventory craftMatrix)
		{
			super(player);
		}
	}

	public static class ItemSmeltedEvent extends PlayerEvent
	{
		/**
		 * The stack is ignored, unlike Forge's getSmelting.
		 */
		public ItemSmeltedEvent(PlayerEntity player, ItemStack crafted)
		{
			super(player);
		}
	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent
	{
		private final RegistryKey<World> toDim;

		/**
		 * fromDim is ignored, unlike Forge's getFrom.
		 */
		public PlayerChangedDimensionEvent(PlayerEntity player, RegistryKey<World> fromDim, RegistryKey<World> toDim)
		{
			super(player);
			this.toDim = toDim;
		}

		public RegistryKey<World> getTo()
		{
			return toDim;
		}
	}
}
