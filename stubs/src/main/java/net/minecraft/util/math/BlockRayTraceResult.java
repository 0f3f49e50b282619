// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult
{
	private final BlockPos pos;

	public BlockRayTraceResult(BlockPos pos)
	{
		this.pos = pos;
	}
}
