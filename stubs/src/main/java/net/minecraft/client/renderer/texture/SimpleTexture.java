// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** A texture loaded from a resource. */
public class SimpleTexture extends Texture
{
	public SimpleTexture(ResourceLocation location)
	{
	}
}
