// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.settings;

public class KeyBinding
{
	private boolean pressed;

	/**
	 * Ignores all three arguments in this stub, while Minecraft keeps them and registers the
	 * binding.
	 */
	public KeyBinding(String description, int keyCode, String category)
	{
	}

	public boolean func_151470_d()
	{
		return pressed;
	}

	public void func_225593_a_(boolean pressed)
	{
		this.pressed = pressed;
	}
}
