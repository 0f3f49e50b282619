// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.text.ITextProperties;

/** Every character is 6 px wide. */
public class FontRenderer
{
	/** Records the string at x, y as given (the matrix is not applied); returns the x after it. */
	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int colour)
	{
		RenderSystem.record("text", text, x, y, String.format("0x%08X", colour));
		return (int) x + 6 * text.length();
	}

	/** Word-wrapped lines of at most width / 6 characters; newlines break too, overlong words are cut. */
	public List<IReorderingProcessor> func_238425_b_(ITextProperties text, int width)
	{
		int max = Math.max(1, width / 6);
		List<IReorderingProcessor> lines = new ArrayList<>();
		for(String paragraph : text.getString().split("\n", -1))
		{
			String line = "";
			for(String word : paragraph.split(" "))
			{
				String joined = line.isEmpty() ? word : line + " " + word;
				if(joined.length() <= max || line.isEmpty())
					line = joined;
				else
				{
					lines.add(processor(line));
					line = word;
				}
				for(; line.length() > max; line = line.substring(max))
					lines.add(processor(line.substring(0, max)));
			}
			lines.add(processor(line));
		}
		return lines;
	}

	private static IReorderingProcessor processor(String line)
	{
		return () -> line;
	}

	/** Records the line at the point x, y moved by the matrix, when an Impl buffer is finished (else now); returns the x after it. */
	public int func_238416_a_(IReorderingProcessor text, float x, float y, int colour, boolean shadow, Matrix4f matrix, IRenderTypeBuffer buffer, boolean seeThrough, int background, int light)
	{
		float screenX = matrix.get(0, 0) * x + matrix.get(0, 1) * y + matrix.get(0, 3);
		float screenY = matrix.get(1, 0) * x + matrix.get(1, 1) * y + matrix.get(1, 3);
		String entry = RenderSystem.entry("text", text.getString(), screenX, screenY, String.format("0x%08X", colour));
		if(buffer instanceof IRenderTypeBuffer.Impl)
			((IRenderTypeBuffer.Impl) buffer).pending.add(entry);
		else
			RenderSystem.drawLog.add(entry);
		return (int) x + 6 * text.getString().length();
	}
}
