// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings
{
	public final KeyBinding field_228046_af_ = new KeyBinding("key.sneak", 340, "key.categories.movement");
}
