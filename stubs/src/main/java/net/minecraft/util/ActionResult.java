// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util;

public class ActionResult<T>
{
	public ActionResult(ActionResultType type, T result)
	{
	}
}
