/*
 * Returns the stack count in a slot of the client player's inventory.
 */
package lorvalor.mctcg.util;

import net.minecraft.client.Minecraft;

public class UtilClient
{
	public static int countInSlot(int slot)
	{
		return Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70301_a(slot).func_190916_E();
	}
}
