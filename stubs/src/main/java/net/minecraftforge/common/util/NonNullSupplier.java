// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T>
{
	T get();
}
