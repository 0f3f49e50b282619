// Stand-in for the host (Minecraft 1.16.5 / Forge 36): only what mctcg calls.
package net.minecraft.nbt;

public interface INBT
{
	/** 9 for a list, 10 for a compound. */
	byte func_74732_a();

	INBT func_74737_b();
}
