// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft
{
	private static Minecraft instance;
	public final GameSettings field_71474_y = new GameSettings();
	public final FontRenderer field_71466_p = new FontRenderer();
	public PlayerEntity field_71439_g;
	public Screen field_71462_r;
	private final TextureManager textureManager = new TextureManager();
	private final MainWindow mainWindow = new MainWindow(1L, 427, 240);

	/** The host's boot creates the one client (Main.boot); the newest is the instance. */
	public Minecraft()
	{
		instance = this;
	}

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	public MainWindow func_228018_at_()
	{
		return mainWindow;
	}

	/** Shows the screen (null shows none), initialised at the window's scaled size. */
	public void func_147108_a(Screen screen)
	{
		field_71462_r = screen;
		if(screen != null)
			screen.func_231158_b_(this, mainWindow.func_198107_o(), mainWindow.func_198087_p());
	}
}
