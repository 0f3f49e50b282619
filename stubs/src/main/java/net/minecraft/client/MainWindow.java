// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

/** 854x480 at GUI scale 2. */
public final class MainWindow
{
	/** Stand-in: the GLFW key codes held down now (340 and 344 are left and right shift). */
	public final Set<Integer> keysDown = new HashSet<>();
	private final long handle;
	private final int scaledWidth, scaledHeight;

	public MainWindow(long handle, int scaledWidth, int scaledHeight)
	{
		this.handle = handle;
		this.scaledWidth = scaledWidth;
		this.scaledHeight = scaledHeight;
	}

	public long func_198092_i()
	{
		return handle;
	}

	public int func_198107_o()
	{
		return scaledWidth;
	}

	public int func_198087_p()
	{
		return scaledHeight;
	}
}
