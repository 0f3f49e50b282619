// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util.text;

/** The host's language files are not stood in, so no key has a translation and the key is shown. */
public class TranslationTextComponent extends StringTextComponent
{
	public TranslationTextComponent(String key)
	{
		super(key);
	}
}
