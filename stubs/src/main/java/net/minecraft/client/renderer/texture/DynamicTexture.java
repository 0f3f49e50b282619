// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.renderer.texture;

/** A texture made in code; the host's missing-texture stand-in is one. */
public class DynamicTexture extends Texture
{
	public DynamicTexture(int width, int height, boolean clear)
	{
	}
}
