/*
 * Works out a level from 0 to 3 for each card, keyed by card name, and stores those levels on a
 * deckbox. There are two ways to get the levels. The first walks a deckbox inventory slot by slot,
 * pooling the sources the cards produce and paying each activatable card's costs from that pool.
 * The second reads the levels back from a stack's stored compound. saveAttributes runs the first
 * way and writes the result under NBT_ID.
 */
package lorvalor.mctcg.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

import lorvalor.mctcg.container.deckbox.InventoryDeckbox;
import lorvalor.mctcg.items.ItemCard;
import lorvalor.mctcg.items.ItemDeckbox;

public class Attributes
{
	/**
	 * Key of the compound that saveAttributes writes and the stack constructor reads.
	 */
	private static final String NBT_ID = "attributes";

	public static void saveAttributes(InventoryDeckbox deckInv)
	{
		// Levels are recomputed from the inventory's current cards, not read from what was saved
		// before.
		final Attributes attributes = new Attributes(deckInv);
		final CompoundNBT attrNBT = new CompoundNBT();
		for(final String attribute : attributes.attributes.keySet())
			attrNBT.func_74768_a(attribute, attributes.attributes.get(attribute));

		deckInv.setAttributes(NBT_ID, attrNBT);
	}

	private HashMap<String, Integer> attributes = new HashMap<>();

	public Attributes(InventoryDeckbox deckInv)
	{
		// Running pool of produced amounts, one entry per source ordinal, shared across all slots.
		final int[] sources = new int[ItemCard.EnumSource.values().length];
		for(int i = 0; i < deckInv.getSlots(); i++)
		{
			final ItemStack slotStack = deckInv.getStackInSlot(i);
			if(!Util.isValid(slotStack) || !(slotStack.func_77973_b() instanceof ItemCard))
				continue;

			final ItemCard card = (ItemCard) slotStack.func_77973_b();
			// Production is added before the cost check, so a card can help pay for itself.
			sources[card.source.ordinal()] += card.produce;

			// Slot order matters: if a card costing 2 sits before the card producing those 2, the
			// first fails. In the reverse order it succeeds.
			if(card.activateable && trySubtractSources(sources, card.costs))
				add(card.regName);
		}
	}

	public Attributes(PlayerEntity player)
	{
		// Reads the levels stored on the found deck stack rather than recomputing them.
		this(findDeckbox(player));
	}

	public Attributes(ItemStack stack)
	{
		if(!Util.isValid(stack))
			return;

		final CompoundNBT stackNBT = stack.func_196082_o();
		if(!stackNBT.func_74764_b(NBT_ID))
			return;

		final CompoundNBT attrNBT = stackNBT.func_74775_l(NBT_ID);
		for(final String id : attrNBT.func_150296_c())
			add(id, attrNBT.func_74762_e(id));
	}

	private void add(String regName)
	{
		add(regName, 1);
	}

	private void add(String regName, int value)
	{
		int prevValue = 0;
		if(attributes.containsKey(regName))
			prevValue = attributes.get(regName);

		// Sums are capped at 3, so 2 plus 2 stores 3.
		attributes.put(regName, Math.min(3, prevValue + value));
	}

	public int get(String regName)
	{
		if(attributes.containsKey(regName))
			return attributes.get(regName);

		return 0;
	}

	public int get(ItemCard card)
	{
		if(attributes.containsKey(card.regName))
			return attributes.get(card.regName);

		return 0;
	}

	public boolean has(String regName)
	{
		// A stored value of 0 or less counts as absent.
		return attributes.containsKey(regName) && attributes.get(regName) > 0;
	}

	public boolean has(ItemCard card)
	{
		return attributes.containsKey(card.regName) && attributes.get(card.regName) > 0;
	}

	private static ItemStack findDeckbox(PlayerEntity player)
	{
		// Returns the first deck-flagged deckbox in inventory order, or null.
		for(final ItemStack stack : player.field_71071_by.field_70462_a)
			if(stack.func_77973_b() instanceof ItemDeckbox && ((ItemDeckbox) stack.func_77973_b()).isDeck)
				return stack;

		return null;
	}

	/** Subtracts 'costs' from 'resources' only if every cost can be paid; 'resources' must be at least as long as 'costs'. */
	private static boolean trySubtractSources(int[] resources, int[] costs)
	{
		// Every cost is checked before any is subtracted, so a failed payment leaves the pool
		// unchanged.
		for(int i = 0; i < costs.length; i++)
			if(resources[i] < costs[i])
				return false;

		for(int i = 0; i < costs.length; i++)
			resources[i] -= costs[i];

		return true;
	}

	public boolean isEmpty()
	{
		return attributes.isEmpty();
	}

	/**
	 * The returned set is a view backed by the map.
	 */
	public Set<Map.Entry<String, Integer>> getAll()
	{
		return attributes.entrySet();
	}
}
