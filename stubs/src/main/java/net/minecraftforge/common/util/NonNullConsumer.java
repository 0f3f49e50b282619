// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T>
{
	void accept(T t);
}
