/*
 * Defines card items, each holding a type, rarity, main source, a per-source cost tally, rules
 * text and a texture path built from its name. Nested subclasses preset common combinations: Card
 * takes its rarity from the static nextRarity and its source from its first cost, and source cards
 * carry a produce value with no costs. The static properties field feeds the subclasses, so it
 * must be set before they are built. Tooltips and names are assembled from these fields, prefixed
 * with the § codes stored in the enums.
 */
package lorvalor.mctcg.items;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class ItemCard extends Item
{
	public static Item.Properties properties;

	public final String regName;
	public final EnumCardType type;
	public final EnumRarity rarity;
	public final EnumSource source;
	/**
	 * Indexed by EnumSource ordinal, so reordering that enum changes which count belongs to which
	 * source.
	 */
	public final int[] costs = new int[EnumSource.values().length];
	public final String textLines;
	public final String title;
	public final ResourceLocation texture;
	public final int produce;
	public final boolean activateable;

	public String artist;

	/**
	 * Duplicate cost inputs add up: (Mind, Mind, Soil) leaves costs[Mind] at 2 and costs[Soil] at
	 * 1. regName gets a card_ prefix, but the texture path uses the name without it.
	 */
	public ItemCard(Item.Properties properties, EnumCardType type, String regName, String title, EnumRarity rarity, EnumSource source, int produce, boolean activateable, String textLines, EnumSource... costsInputs)
	{
		super(properties);
		this.regName = "card_" + regName;
		this.type = type;
		this.title = title;
		this.rarity = rarity;
		this.source = source;
		this.produce = produce;
		this.textLines = textLines;
		this.texture = new ResourceLocation("mctcg", "textures/cards/" + regName + ".png");
		for(EnumSource res : costsInputs)
		{
			costs[res.ordinal()]++;
		}
		this.activateable = activateable;
		// Every card starts with this artist; the WithArtist subclasses overwrite it after the
		// super call.
		this.artist = "Kestrel Vane";
	}

	public static enum EnumRarity
	{
		Common("", new ResourceLocation("minecraft:textures/item/coal.png")),
		Uncommon("§2", new ResourceLocation("minecraft:textures/item/gold_ingot.png")),
		Rare("§9", new ResourceLocation("minecraft:textures/item/redstone.png")),
		Epic("§5", new ResourceLocation("minecraft:textures/item/diamond.png")),
		Legendary("§6", new ResourceLocation("minecraft:textures/item/netherite_scrap.png")),
		Mythic("§4", new ResourceLocation("minecraft:textures/item/nether_star.png")),
		Rules("", new ResourceLocation("minecraft:textures/item/nether_star.png"));

		public final String colorCode;
		public final ResourceLocation texture;

		private EnumRarity(String colorCode, ResourceLocation texture)
		{
			this.colorCode = colorCode;
			this.texture = texture;
		}
	}

	public static enum EnumSource
	{
		Soil("§8"), Void("§5"), Water("§1"), Lava("§6"), Flora("§a"), Fauna("§7"), Mind("§c"), Mob("§4");

		public final String colorCode;

		private EnumSource(String colorCode)
		{
			this.colorCode = colorCode;
		}
	}

	public static enum EnumCardType
	{
		Rules, Source, Action, Fate, Rune;
	}

	public static class Card extends ItemCard
	{
		/**
		 * Read when each Card is constructed, so it must already hold the wanted rarity; changing
		 * it later leaves built cards unchanged.
		 */
		public static ItemCard.EnumRarity nextRarity;

		public Card(String regName, String title, EnumCardType type, String textLines, EnumSource... costsInputs)
		{
			// The first cost input becomes the card's source, so calling with no inputs throws
			// ArrayIndexOutOfBoundsException.
			super(ItemCard.properties, type, regName, title, nextRarity, costsInputs[0], 0, true, textLines, costsInputs);
		}
	}

	public static class CardWithArtist extends Card
	{
		public CardWithArtist(String regName, String title, EnumCardType type, String textLines, String artist, EnumSource... costsInputs)
		{
			super(regName, title, type, textLines, costsInputs);
			this.artist = artist;
		}
	}

	public static class CardSource extends ItemCard
	{
		public CardSource(String regName, String title, EnumSource source)
		{
			// Common, produce 1, not activateable, with no costs or text; the rare variant below
			// differs only in Rare rarity and produce 3.
			super(ItemCard.properties, EnumCardType.Source, regName, title, EnumRarity.Common, source, 1, false, "");
		}
	}

	public static class CardRareSource extends ItemCard
	{
		public CardRareSource(String regName, String title, EnumSource source)
		{
			super(ItemCard.properties, EnumCardType.Source, regName, title, EnumRarity.Rare, source, 3, false, "");
		}
	}

	public static class CardRareSourceWithArtist extends CardRareSource
	{
		public CardRareSourceWithArtist(String regName, String title, String artist, EnumSource source)
		{
			super(regName, title, source);
			this.artist = artist;
		}
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// Source cards show only the artist line, Rules cards show text without cost, and all
		// other types show cost and then text.
		if(type != EnumCardType.Source)
		{
			if(type != EnumCardType.Rules)
			{
				tooltip.add(new StringTextComponent("Cost: " + getCost()));
			}
			tooltip.add(new StringTextComponent(textLines));
		}
		tooltip.add(new StringTextComponent("§8Illustration by: " + artist));
	}

	@Override
	protected String func_195935_o()
	{
		// Example: a Rare Action card titled Foo gives "§9Foo (Rare Action Card)", while the
		// display name below gives "§9Foo (Action)".
		return rarity.colorCode + title + " (" + rarity.name() + " " + type.name() + " Card)";
	}

	@Override
	public ITextComponent func_200296_o()
	{
		return new StringTextComponent(rarity.colorCode + title + " (" + type.name() + ")");
	}

	private String getCost()
	{
		String ret = "";
		// Walks costs in ordinal order, skipping zeros, and starts each part with a space: Soil 1
		// and Mind 2 give " §81xSoil §c2xMind". With no costs the result is empty. No source name
		// has an underscore, so the replacement changes nothing today.
		for(int i = 0; i < costs.length; i++)
		{
			EnumSource res = EnumSource.values()[i];
			if(costs[i] > 0)
			{
				ret += " " + res.colorCode + costs[i] + "x" + res.name().replaceAll("_", " ");
			}
		}
		return ret;
	}

}
