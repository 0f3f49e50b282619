// Stand-in for the host (Minecraft/Forge).
package net.minecraft.nbt;

public interface INBT
{
	/** 9 for a list, 10 for a compound. */
	byte func_74732_a();

	INBT func_74737_b();
}
