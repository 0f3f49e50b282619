// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

/** Forge builds this from the fishing hook and its angler; the stand-in takes the angler directly. */
@Cancelable
public class ItemFishedEvent extends PlayerEvent
{
	public ItemFishedEvent(PlayerEntity player, List<ItemStack> stacks)
	{
		super(player);
	}
}
