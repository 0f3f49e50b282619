// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

public interface IRenderTypeBuffer
{
	static Impl func_228455_a_(BufferBuilder buffer)
	{
		return new Impl(buffer);
	}

	/** Stand-in: what is rendered into it reaches the draw log when it is finished. */
	class Impl implements IRenderTypeBuffer
	{
		/** Stand-in: draw-log entries waiting for func_228461_a_. */
		public final List<String> pending = new ArrayList<>();

		protected Impl(BufferBuilder buffer)
		{
		}

		public void func_228461_a_()
		{
			RenderSystem.drawLog.addAll(pending);
			pending.clear();
		}
	}
}
