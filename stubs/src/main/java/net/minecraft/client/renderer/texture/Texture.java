// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.renderer.texture;

public abstract class Texture
{
}
