// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util;

/** Stand-in: one line of text, as FontRenderer wraps it. */
public interface IReorderingProcessor
{
	String getString();
}
