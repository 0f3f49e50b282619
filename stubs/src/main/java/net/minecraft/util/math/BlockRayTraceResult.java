// Stand-in for the host (Minecraft 1.16.5 / Forge 36): only what mctcg calls.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult
{
	private final BlockPos pos;

	public BlockRayTraceResult(BlockPos pos)
	{
		this.pos = pos;
	}

	public BlockPos func_216350_a()
	{
		return pos;
	}
}
