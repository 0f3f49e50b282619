// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager
{
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory)
	{
		if(FACTORIES.put(Objects.requireNonNull(type, "screen registered for a null container type"), factory) != null)
			throw new IllegalStateException("Duplicate registration for " + type.getRegistryName());
	}

	/** The host opening a menu on the client: the type's container, the registered screen, shown by func_147108_a. */
	@SuppressWarnings("unchecked")
	public static <T extends Container> void func_216909_a(ContainerType<T> type, Minecraft mc, int windowId, ITextComponent title)
	{
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
		// Throws here, whereas the host only logs a warning and opens no screen.
		if(factory == null)
			throw new IllegalStateException("Failed to create screen for menu type: " + (type == null ? null : type.getRegistryName()));
		PlayerInventory inventory = mc.field_71439_g.field_71071_by;
		// Unlike the host, this does not make the new container the player's open container, and
		// the extra data buffer is null.
		mc.func_147108_a(factory.create(type.create(windowId, inventory, null), inventory, title));
	}

	public interface IScreenFactory<M extends Container, U extends Screen>
	{
		U create(M container, PlayerInventory inventory, ITextComponent title);
	}
}
