// Stand-in for the host (Minecraft/Forge).
package net.minecraft.item;

import net.minecraft.block.Blocks;

public class Items
{
	public static final Item field_190931_a = item("air");
	public static final Item field_151131_as = item("water_bucket");
	public static final Item field_151045_i = item("diamond");
	public static final Item field_151074_bl = item("gold_nugget");
	public static final Item field_196128_bn = item("lapis_lazuli");
	public static final Item field_151137_ax = item("redstone");
	public static final Item field_151128_bU = item("quartz");
	public static final Item field_151119_aD = item("clay_ball");
	public static final Item field_151114_aO = item("glowstone_dust");
	public static final Item field_221550_C = Blocks.field_150351_n.func_199767_j();
	public static final Item field_151079_bi = item("ender_pearl");
	public static final Item field_151103_aS = item("bone");
	public static final Item field_151102_aT = item("sugar");
	public static final Item field_221592_t = item("oak_sapling");
	public static final Item field_221593_u = item("spruce_sapling");
	public static final Item field_221594_v = item("birch_sapling");
	public static final Item field_221595_w = item("jungle_sapling");
	public static final Item field_221596_x = item("acacia_sapling");
	public static final Item field_221597_y = item("dark_oak_sapling");

	private static Item item(String name)
	{
		// Only the water bucket stacks to 1; every other item here stacks to 64, though the host
		// stacks ender pearls to 16.
		return new Item(new Item.Properties().func_200917_a(name.equals("water_bucket") ? 1 : 64)).setRegistryName("minecraft", name);
	}
}
