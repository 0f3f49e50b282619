// Stand-in for the host (Minecraft/Forge).
package net.minecraft.village;

import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class PointOfInterestType extends ForgeRegistryEntry<PointOfInterestType>
{
	private final String name;

	/**
	 * Block states, tickets and range are dropped here.
	 */
	public PointOfInterestType(String name, Set<BlockState> blockStates, int maxFreeTickets, int validRange)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
