// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	private final Map<ResourceLocation, Texture> textures = new HashMap<>();

	/** The first bind loads assets/<namespace>/<path> from the classpath, else the missing-texture DynamicTexture. */
	public void func_110577_a(ResourceLocation location)
	{
		if(!textures.containsKey(location))
		{
			ClassLoader loader = Thread.currentThread().getContextClassLoader() != null ? Thread.currentThread().getContextClassLoader() : TextureManager.class.getClassLoader();
			boolean found = loader.getResource("assets/" + location.func_110624_b() + "/" + location.func_110623_a()) != null;
			textures.put(location, found ? new SimpleTexture(location) : new DynamicTexture(16, 16, true));
		}
		RenderSystem.boundTexture = location;
	}

	/** Null until the location is first bound. */
	public Texture func_229267_b_(ResourceLocation location)
	{
		return textures.get(location);
	}
}
