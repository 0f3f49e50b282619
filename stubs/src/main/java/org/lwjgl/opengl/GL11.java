// Stand-in for the host (Minecraft/Forge).
// The real LWJGL binding needs the OpenGL context that only the game window creates.
package org.lwjgl.opengl;

import com.mojang.blaze3d.systems.RenderSystem;

public class GL11
{
	public static final int GL_BLEND = 0x0BE2;

	public static void glEnable(int target)
	{
		if(target == GL_BLEND)
			RenderSystem.blend = true;
	}

	public static void glDisable(int target)
	{
		if(target == GL_BLEND)
			RenderSystem.blend = false;
	}
}
