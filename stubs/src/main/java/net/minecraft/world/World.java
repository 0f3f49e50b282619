// Stand-in for the host (Minecraft/Forge).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/** Block states in a map (air where unset), the entities, the time of day, one biome and the dimension. */
public class World
{
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = new RegistryKey<>(new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = new RegistryKey<>(new ResourceLocation("the_end"));

	public final boolean field_72995_K;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public long dayTime = 1000;
	public Biome biome = new Biome().setRegistryName("plains");
	public RegistryKey<World> dimension = field_234918_g_;

	public World(boolean isRemote)
	{
		this.field_72995_K = isRemote;
	}

	public BlockState func_180495_p(BlockPos pos)
	{
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * Always stores and returns true, with no height check or neighbour updates as in the host.
	 */
	public boolean func_175656_a(BlockPos pos, BlockState state)
	{
		blocks.put(pos, state);
		return true;
	}

	/**
	 * Returns false where nothing was stored; the host leaves the block's fluid behind rather than
	 * plain air.
	 */
	public boolean func_217377_a(BlockPos pos, boolean isMoving)
	{
		return blocks.remove(pos) != null;
	}

	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	public boolean func_217376_c(Entity entity)
	{
		return entities.add(entity);
	}

	/** Day from tick 0 to 12999 of each 24000. */
	public boolean func_72935_r()
	{
		return dayTime % 24000 < 13000;
	}

	/** Nothing but air and water above the position, up to the build height. */
	public boolean func_175710_j(BlockPos pos)
	{
		for(BlockPos p = pos.func_177972_a(Direction.UP); p.func_177956_o() < 256; p = p.func_177972_a(Direction.UP))
			if(!func_175623_d(p) && func_180495_p(p).func_177230_c() != Blocks.field_150355_j)
				return false;
		return true;
	}

	public Biome func_226691_t_(BlockPos pos)
	{
		// The position is ignored, so one biome covers the whole world.
		return biome;
	}

	public RegistryKey<World> func_234923_W_()
	{
		return dimension;
	}
}
