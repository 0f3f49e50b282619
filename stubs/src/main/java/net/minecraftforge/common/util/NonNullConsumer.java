// Stand-in for the host (Minecraft 1.16.5 / Forge 36): only what mctcg calls.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T>
{
	void accept(T t);
}
