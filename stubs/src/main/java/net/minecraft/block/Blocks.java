// Stand-in for the host (Minecraft/Forge).
package net.minecraft.block;

public class Blocks
{
	/**
	 * Air, water and snow are plain non-solid Blocks here, whereas the host builds them from its
	 * own block subclasses.
	 */
	public static final Block field_150350_a = block("air", new Block(new AbstractBlock.Properties().func_200942_a()));
	public static final Block field_150348_b = block("stone", new Block(new AbstractBlock.Properties()));
	public static final Block field_150347_e = block("cobblestone", new Block(new AbstractBlock.Properties()));
	public static final Block field_150346_d = block("dirt", new Block(new AbstractBlock.Properties()));
	public static final Block field_150351_n = block("gravel", new Block(new AbstractBlock.Properties()));
	public static final Block field_150355_j = block("water", new Block(new AbstractBlock.Properties().func_200942_a()));
	public static final Block field_150365_q = block("coal_ore", new Block(new AbstractBlock.Properties()));
	public static final Block field_150366_p = block("iron_ore", new Block(new AbstractBlock.Properties()));
	public static final Block field_150369_x = block("lapis_ore", new Block(new AbstractBlock.Properties()));
	public static final Block field_150450_ax = block("redstone_ore", new Block(new AbstractBlock.Properties()));
	public static final Block field_196766_fg = block("nether_quartz_ore", new Block(new AbstractBlock.Properties()));
	public static final Block field_150482_ag = block("diamond_ore", new Block(new AbstractBlock.Properties()));
	public static final Block field_150424_aL = block("netherrack", new Block(new AbstractBlock.Properties()));
	public static final Block field_150426_aN = block("glowstone", new Block(new AbstractBlock.Properties()));
	public static final Block field_150433_aE = block("snow", new Block(new AbstractBlock.Properties().func_200942_a()));
	public static final Block field_196604_cC = block("snow_block", new Block(new AbstractBlock.Properties()));
	public static final Block field_196650_c = block("granite", new Block(new AbstractBlock.Properties()));
	public static final Block field_196654_e = block("diorite", new Block(new AbstractBlock.Properties()));
	public static final Block field_196656_g = block("andesite", new Block(new AbstractBlock.Properties()));
	public static final Block field_150462_ai = block("crafting_table", new Block(new AbstractBlock.Properties()));
	public static final Block field_196642_W = block("oak_leaves", new LeavesBlock(new AbstractBlock.Properties()));
	public static final Block field_196645_X = block("spruce_leaves", new LeavesBlock(new AbstractBlock.Properties()));
	public static final Block field_196647_Y = block("birch_leaves", new LeavesBlock(new AbstractBlock.Properties()));
	public static final Block field_196648_Z = block("jungle_leaves", new LeavesBlock(new AbstractBlock.Properties()));
	public static final Block field_196572_aa = block("acacia_leaves", new LeavesBlock(new AbstractBlock.Properties()));
	public static final Block field_196574_ab = block("dark_oak_leaves", new LeavesBlock(new AbstractBlock.Properties()));

	/**
	 * Only sets the registry name; the host's registration also adds the block to its block
	 * registry.
	 */
	private static Block block(String name, Block block)
	{
		return block.setRegistryName("minecraft", name);
	}
}
