// Stand-in for the host (Minecraft/Forge).
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Stand-in: nothing reaches a screen; what would be drawn is appended to drawLog. */
public class RenderSystem
{
	/**
	 * In order: "blit <texture> x y w h u v uW vH texW texH", "text <texture> <string> x y 0xAARRGGBB",
	 * "background <width> <height>"; <texture> is the one bound at that moment, or none. Whole floats print as ints.
	 */
	public static final List<String> drawLog = new ArrayList<>();
	/** The texture bound now, null before any bind. */
	public static ResourceLocation boundTexture;
	public static boolean blend;

	public static void color4f(float red, float green, float blue, float alpha)
	{
	}

	public static void enableBlend()
	{
		blend = true;
	}

	public static void disableBlend()
	{
		blend = false;
	}

	public static void defaultBlendFunc()
	{
	}

	/** Stand-in: one draw-log entry as it reads now, prefixed by its kind and the bound texture. */
	public static String entry(String kind, Object... values)
	{
		StringBuilder entry = new StringBuilder(kind).append(' ').append(boundTexture == null ? "none" : boundTexture);
		for(Object value : values)
			entry.append(' ').append(value instanceof Float && (Float) value == Math.rint((Float) value) ? String.valueOf(((Float) value).intValue()) : value);
		return entry.toString();
	}

	/** Stand-in: appends entry(kind, values) to drawLog. */
	public static void record(String kind, Object... values)
	{
		drawLog.add(entry(kind, values));
	}
}
