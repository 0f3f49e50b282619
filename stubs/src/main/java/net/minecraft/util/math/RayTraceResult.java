// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util.math;

public abstract class RayTraceResult
{
}
