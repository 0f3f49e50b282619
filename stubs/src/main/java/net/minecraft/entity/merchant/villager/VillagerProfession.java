// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.merchant.villager;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.village.PointOfInterestType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession>
{
	private final String name;

	/**
	 * Keeps only the name; Minecraft also stores the other four arguments.
	 */
	public VillagerProfession(String name, PointOfInterestType pointOfInterest, ImmutableSet<Item> specificItems, ImmutableSet<Block> relatedWorldBlocks, SoundEvent sound)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
