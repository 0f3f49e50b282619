// Stand-in for the host (Minecraft/Forge).
package com.mojang.blaze3d.platform;

import com.mojang.blaze3d.systems.RenderSystem;

public class GlStateManager
{
	public static void func_227740_m_()
	{
		// Sets a flag only, where the host calls OpenGL.
		RenderSystem.blend = true;
	}

	public static void func_227737_l_()
	{
		RenderSystem.blend = false;
	}
}
