// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util;

public enum Hand
{
	MAIN_HAND, OFF_HAND;
}
