/*
 * Stores an inventory inside a deck box or card box stack and opens it for the player on use.
 * isDeck chooses both the container opened and the inventory size. The inventory is exposed
 * through Forge's item-handler capability from initCapabilities. The tooltip lists the activated
 * cards recorded in the stack's Attributes.
 */
package lorvalor.mctcg.items;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.IItemHandler;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.container.cardbox.ContainerCardbox;
import lorvalor.mctcg.container.deckbox.ContainerDeckbox;
import lorvalor.mctcg.container.deckbox.InventoryDeckbox;
import lorvalor.mctcg.util.Attributes;

public class ItemDeckbox extends Item
{
	/**
	 * Filled in by Forge's capability injection; getCapability compares against it by reference.
	 */
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER;

	public final boolean isDeck;

	public ItemDeckbox(Item.Properties properties, boolean isDeck)
	{
		super(properties);
		this.isDeck = isDeck;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);

		// Only opens when the held item is an ItemDeckbox; any other case returns FAIL instead of
		// SUCCESS.
		if(!world.field_72995_K && player instanceof ServerPlayerEntity && stack.func_77973_b() instanceof ItemDeckbox)
		{
			NetworkHooks.openGui((ServerPlayerEntity)player, isDeck
					? ContainerDeckbox.getServerContainerProvider(stack, player.field_71071_by)
					: ContainerCardbox.getServerContainerProvider(stack, player.field_71071_by));
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, stack);
		}
		return new ActionResult<ItemStack>(ActionResultType.FAIL, stack);
	}

	@Override
	public ICapabilityProvider initCapabilities(final ItemStack stack, CompoundNBT nbt)
	{
		return new ICapabilityProvider()
		{
			// Each provider builds one InventoryDeckbox for its stack and wraps it in a single
			// LazyOptional, so every query on that stack gets the same handler.
			final InventoryDeckbox itemHandler = new InventoryDeckbox(stack, isDeck ? ContainerDeckbox.SIZE : ContainerCardbox.SIZE);
			final LazyOptional<IItemHandler> itemHandlerInstance = LazyOptional.of(() -> itemHandler);

			@Override @Nonnull
			public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side)
			{
				if(cap == ITEM_HANDLER)
				{
					return itemHandlerInstance.cast();
				}
				// Any capability other than ITEM_HANDLER is refused.
				return LazyOptional.empty();
			}
		};
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		Attributes attributes = new Attributes(stack);
		if(!attributes.isEmpty())
		{
			tooltip.add(new StringTextComponent("Activated cards:"));

			// Each entry becomes a line for the card found under its key, so value 2 for a card
			// titled Foo shows "- Foo x2". These lines come before the ones super adds.
			for(Map.Entry<String, Integer> attribute : attributes.getAll())
			{
				ItemCard card = MCTCG.getCard(attribute.getKey());
				int value = attribute.getValue();
				tooltip.add(new StringTextComponent("- " + card.title + " x" + value));
			}
		}
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
}
