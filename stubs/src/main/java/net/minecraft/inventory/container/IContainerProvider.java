// Stand-in for the host (Minecraft/Forge).
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

@FunctionalInterface
public interface IContainerProvider
{
	Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player);
}
