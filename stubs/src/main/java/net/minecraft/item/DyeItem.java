// Stand-in for the host (Minecraft/Forge).
package net.minecraft.item;

import java.util.EnumMap;
import java.util.Map;

public class DyeItem extends Item
{
	private static final Map<DyeColor, DyeItem> DYES = new EnumMap<>(DyeColor.class);

	static
	{
		for(DyeColor color : DyeColor.values())
			DYES.put(color, (DyeItem) new DyeItem(new Item.Properties()).setRegistryName("minecraft", color.name().toLowerCase() + "_dye"));
	}

	/**
	 * Takes no colour, while Minecraft's constructor takes the dye colour first.
	 */
	public DyeItem(Item.Properties properties)
	{
		super(properties);
	}

	public static DyeItem func_195961_a(DyeColor color)
	{
		return DYES.get(color);
	}
}
