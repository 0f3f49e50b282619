/*
 * Builds every item and card, the trading station block, its point of interest and the card trader
 * villager profession in the constructor, and keeps them in static fields. Each item passes
 * through item(), which names it under MODID, appends it to the registration list and, for cards,
 * files it in the rarity map and the name map. Unless dataGen is set, the instance then joins the
 * mod event bus, and each registry event hands Forge the objects already built. Setup events
 * register the coin capability and, on the client, the container screens. getCard and
 * getRandomCard read the card maps, so they depend on the constructor having run.
 */
package lorvalor.mctcg;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.village.PointOfInterestType;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import lorvalor.mctcg.blocks.BlockTradingStation;
import lorvalor.mctcg.capabilities.CapabilityCoin;
import lorvalor.mctcg.container.ScreenWithDefaultPlayerInventory;
import lorvalor.mctcg.container.boosterpack.ContainerBoosterPack;
import lorvalor.mctcg.container.cardbox.ContainerCardbox;
import lorvalor.mctcg.container.deckbox.ContainerDeckbox;
import lorvalor.mctcg.container.tradingstation.ContainerTradingStation;
import lorvalor.mctcg.container.tradingstation.ScreenTradingStation;
import lorvalor.mctcg.items.ItemBoosterPack;
import lorvalor.mctcg.items.ItemCard;
import lorvalor.mctcg.items.ItemCard.EnumCardType;
import lorvalor.mctcg.items.ItemCard.EnumRarity;
import lorvalor.mctcg.items.ItemCard.EnumSource;
import lorvalor.mctcg.items.ItemDeckbox;

@Mod("mctcg")
public class MCTCG
{
	/**
	 * Namespace for every registry name set in this class, and used again for the container ids in
	 * registerContainers.
	 */
	public static final String MODID = "mctcg";

	/**
	 * Set by DataGen, which builds the items without a host: nothing is then added to the mod event
	 * bus.
	 */
	public static boolean dataGen;

	public static Item mctcg_coin;
	public static ItemBoosterPack booster_pack;
	/**
	 * Deckboxes and the cardboxes below share the ItemDeckbox type; box() tells them apart only by
	 * the isDeck flag, true for these.
	 */
	public static ItemDeckbox deckbox_black, deckbox_blue, deckbox_brown, deckbox_cyan, deckbox_green, deckbox_grey,
			deckbox_light_blue, deckbox_light_grey, deckbox_lime, deckbox_magenta, deckbox_orange, deckbox_pink, deckbox_purple,
			deckbox_red, deckbox_white, deckbox_yellow;
	public static ItemDeckbox cardbox_black, cardbox_blue, cardbox_brown, cardbox_cyan, cardbox_green, cardbox_grey,
			cardbox_light_blue, cardbox_light_grey, cardbox_lime, cardbox_magenta, cardbox_orange, cardbox_pink, cardbox_purple,
			cardbox_red, cardbox_white, cardbox_yellow;
	public static ItemCard rules_card;
	/**
	 * Source cards are built by CardSource or CardRareSource, which take no rarity and no cost
	 * list, unlike the cards made through card().
	 */
	public static ItemCard source_fauna_1, source_fauna_2, source_fauna_3, source_flora_1, source_mind_1, source_mob_1,
			source_mob_2, source_soil_4, source_water_2, source_water_3, source_lava_1, source_void_1;
	public static ItemCard action_earth_alchemy, action_diamond_prospector, action_vanishing_point,
			action_gold_prospector, action_lapis_prospector, action_redstone_prospector, action_quartz_prospector,
			action_argil_pursuit, action_tree_lover, action_gentle_glowstone, action_grit_love, action_feather_feet,
			action_snow_piles, action_ender_ways, action_fowl_play, action_carrying_water, action_calcium_mania,
			action_colourful_fins, action_creeping_rush, fate_aquatic_mammal, fate_aura_of_the_wind, fate_of_the_bear,
			fate_of_the_goat, fate_nether_dweller, fate_nether_juggernaut, fate_nether_spirit, fate_nether_flame,
			fate_nether_disciple, rune_silverfish_speed, rune_wolves_sprint, rune_hoglin_onslaught, rune_fish_fins,
			rune_deep_dweller, rune_lunar_sight, rune_echolocation, rune_aspect_of_diamond, rune_of_the_dolphin,
			rune_veteran_mountaineer, rune_voidborn_might, rune_voidborn_pace, rune_voidborn_touch, rune_basalt_affinity,
			rune_nether_wonder, rune_of_the_firesoul, rune_devoted_training, rune_magical_perception, rune_feline_grace;
	public static Block trading_station;
	public static BlockItem trading_station_item;
	public static PointOfInterestType poi_card_trader;
	public static VillagerProfession profession_card_trader;

	/** Every card by rarity, in rarity order; the Rules key holds rules_card. */
	public static Map<EnumRarity, List<ItemCard>> cards;
	/** Every card by its ItemCard.regName. */
	public static Map<String, ItemCard> cardsAll;
	/**
	 * Every Item made through item(), in creation order; registerItems hands them to the registry
	 * in that same order. The trading station block itself is not in it.
	 */
	private static List<Item> items;

	/**
	 * Objects are created here, not in the registry events, so every static field and both card
	 * maps are filled before any event fires, and also when dataGen keeps the bus subscription
	 * off.
	 */
	public MCTCG()
	{
		// The three collections must exist before the first item() call below, which writes to all
		// of them; since they are static, re-creating them here also drops anything left from an
		// earlier construction.
		items = new ArrayList<>();
		cards = new EnumMap<>(EnumRarity.class);
		cardsAll = new HashMap<>();
		// Every rarity, Rules included, gets an empty list up front, so item() can add to
		// cards.get(rarity) without a null check and getRandomCard sees empty lists rather than
		// missing keys.
		for(EnumRarity rarity : EnumRarity.values())
			cards.put(rarity, new ArrayList<>());

		// item() returns its argument with its own type, so each field keeps the exact subclass,
		// such as ItemBoosterPack on the next line.
		mctcg_coin = item("mctcg_coin", new Item(new Item.Properties()));
		booster_pack = item("booster_pack", new ItemBoosterPack(new Item.Properties().func_200917_a(1)));
		deckbox_black = box("deckbox_black", true);
		deckbox_blue = box("deckbox_blue", true);
		deckbox_brown = box("deckbox_brown", true);
		deckbox_cyan = box("deckbox_cyan", true);
		deckbox_green = box("deckbox_green", true);
		deckbox_grey = box("deckbox_grey", true);
		deckbox_light_blue = box("deckbox_light_blue", true);
		deckbox_light_grey = box("deckbox_light_grey", true);
		deckbox_lime = box("deckbox_lime", true);
		deckbox_magenta = box("deckbox_magenta", true);
		deckbox_orange = box("deckbox_orange", true);
		deckbox_pink = box("deckbox_pink", true);
		deckbox_purple = box("deckbox_purple", true);
		deckbox_red = box("deckbox_red", true);
		deckbox_white = box("deckbox_white", true);
		deckbox_yellow = box("deckbox_yellow", true);
		cardbox_black = box("cardbox_black", false);
		cardbox_blue = box("cardbox_blue", false);
		cardbox_brown = box("cardbox_brown", false);
		cardbox_cyan = box("cardbox_cyan", false);
		cardbox_green = box("cardbox_green", false);
		cardbox_grey = box("cardbox_grey", false);
		cardbox_light_blue = box("cardbox_light_blue", false);
		cardbox_light_grey = box("cardbox_light_grey", false);
		cardbox_lime = box("cardbox_lime", false);
		cardbox_magenta = box("cardbox_magenta", false);
		cardbox_orange = box("cardbox_orange", false);
		cardbox_pink = box("cardbox_pink", false);
		cardbox_purple = box("cardbox_purple", false);
		cardbox_red = box("cardbox_red", false);
		cardbox_white = box("cardbox_white", false);
		cardbox_yellow = box("cardbox_yellow", false);

		// Assigned after the boxes and before the first card is built, so it is already set when
		// any ItemCard constructor below runs; rules_card is passed it directly.
		ItemCard.properties = new Item.Properties().func_200917_a(1);
		// The Rules card uses the plain ItemCard constructor with EnumRarity.Rules, so item()
		// files it under the Rules key of cards.
		rules_card = item("rules_card", new ItemCard(ItemCard.properties, EnumCardType.Rules, "rules_card", "Rules", EnumRarity.Rules, EnumSource.Mind, 0, false,
				"Put cards in a deckbox. Source cards produce sources. A card is active when the source cards before it can pay its cost. "
				+ "A deckbox in your inventory gives you its active cards, up to three of each."));
		// Several source cards share a title and source, as here and on the next line; cardsAll is
		// keyed by regName, so two cards with the same regName would leave only the later one
		// there.
		source_fauna_1 = item("source_fauna_1", new ItemCard.CardSource("source_fauna_1", "Fauna Source", EnumSource.Fauna));
		source_fauna_2 = item("source_fauna_2", new ItemCard.CardSource("source_fauna_2", "Fauna Source", EnumSource.Fauna));
		// CardRareSource is used for source_fauna_3, source_soil_4 and source_water_3; the other
		// source cards use CardSource.
		source_fauna_3 = item("source_fauna_3", new ItemCard.CardRareSource("source_fauna_3", "Fauna Source", EnumSource.Fauna));
		source_flora_1 = item("source_flora_1", new ItemCard.CardSource("source_flora_1", "Flora Source", EnumSource.Flora));
		source_mind_1 = item("source_mind_1", new ItemCard.CardSource("source_mind_1", "Mind Source", EnumSource.Mind));
		source_mob_1 = item("source_mob_1", new ItemCard.CardSource("source_mob_1", "Mob Source", EnumSource.Mob));
		source_mob_2 = item("source_mob_2", new ItemCard.CardSource("source_mob_2", "Mob Source", EnumSource.Mob));
		source_soil_4 = item("source_soil_4", new ItemCard.CardRareSource("source_soil_4", "Soil Source", EnumSource.Soil));
		source_water_2 = item("source_water_2", new ItemCard.CardSource("source_water_2", "Water Source", EnumSource.Water));
		source_water_3 = item("source_water_3", new ItemCard.CardRareSource("source_water_3", "Water Source", EnumSource.Water));
		source_lava_1 = item("source_lava_1", new ItemCard.CardSource("source_lava_1", "Lava Source", EnumSource.Lava));
		source_void_1 = item("source_void_1", new ItemCard.CardSource("source_void_1", "Void Source", EnumSource.Void));
		// From here each card goes through card(): rarity and type are chosen per card, and the
		// trailing EnumSource arguments form its costs in the given order, e.g. Diamond Prospector
		// passes Soil, Soil, Mind. Repeats are kept, so Soil appears twice there.
		action_earth_alchemy = card("action_earth_alchemy", EnumRarity.Uncommon, "Earth Alchemy", EnumCardType.Action, "Mined stone may turn into granite, diorite or andesite.", EnumSource.Soil, EnumSource.Soil);
		action_diamond_prospector = card("action_diamond_prospector", EnumRarity.Legendary, "Diamond Prospector", EnumCardType.Action, "Mined coal ore may also give a diamond.", EnumSource.Soil, EnumSource.Soil, EnumSource.Mind);
		action_vanishing_point = card("action_vanishing_point", EnumRarity.Rare, "Vanishing Point", EnumCardType.Action, "Mined stone may vanish without a trace.", EnumSource.Void, EnumSource.Void);
		action_gold_prospector = card("action_gold_prospector", EnumRarity.Uncommon, "Gold Prospector", EnumCardType.Action, "Mined iron ore may also give gold nuggets.", EnumSource.Soil, EnumSource.Lava);
		action_lapis_prospector = card("action_lapis_prospector", EnumRarity.Uncommon, "Lapis Prospector", EnumCardType.Action, "Mined lapis ore may also give more lapis lazuli.", EnumSource.Soil, EnumSource.Water);
		action_redstone_prospector = card("action_redstone_prospector", EnumRarity.Uncommon, "Redstone Prospector", EnumCardType.Action, "Mined redstone ore may also give more redstone.", EnumSource.Lava, EnumSource.Soil);
		action_quartz_prospector = card("action_quartz_prospector", EnumRarity.Rare, "Quartz Prospector", EnumCardType.Action, "Mined nether quartz ore may also give more quartz.", EnumSource.Lava, EnumSource.Lava, EnumSource.Soil);
		action_argil_pursuit = card("action_argil_pursuit", EnumRarity.Common, "Argil Pursuit", EnumCardType.Action, "Dirt dug beside water may also give clay.", EnumSource.Water, EnumSource.Soil);
		action_tree_lover = card("action_tree_lover", EnumRarity.Common, "Tree Lover", EnumCardType.Action, "Broken leaves may drop a sapling of their tree.", EnumSource.Flora, EnumSource.Flora);
		action_gentle_glowstone = card("action_gentle_glowstone", EnumRarity.Uncommon, "Gentle Glowstone", EnumCardType.Action, "Broken glowstone always gives four glowstone dust.", EnumSource.Lava, EnumSource.Mind);
		action_grit_love = card("action_grit_love", EnumRarity.Common, "Grit Love", EnumCardType.Action, "Broken gravel always gives gravel.", EnumSource.Soil);
		action_feather_feet = card("action_feather_feet", EnumRarity.Common, "Feather Feet", EnumCardType.Action, "You no longer trample farmland.", EnumSource.Fauna);
		action_snow_piles = card("action_snow_piles", EnumRarity.Common, "Snow Piles", EnumCardType.Action, "Your snowballs leave snow where they land.", EnumSource.Water);
		action_ender_ways = card("action_ender_ways", EnumRarity.Epic, "Ender Ways", EnumCardType.Action, "Your thrown ender pearls leave a new pearl where they land.", EnumSource.Void, EnumSource.Void, EnumSource.Mind);
		action_fowl_play = card("action_fowl_play", EnumRarity.Uncommon, "Fowl Play", EnumCardType.Action, "Your thrown eggs may hatch a chick where they hit.", EnumSource.Fauna, EnumSource.Fauna);
		action_carrying_water = card("action_carrying_water", EnumRarity.Rare, "Carrying Water", EnumCardType.Action, "Your water bucket stays full when you pour it.", EnumSource.Water, EnumSource.Water, EnumSource.Mind);
		action_calcium_mania = card("action_calcium_mania", EnumRarity.Common, "Calcium Mania", EnumCardType.Action, "Zombies and spiders you kill may drop bones.", EnumSource.Mob);
		action_colourful_fins = card("action_colourful_fins", EnumRarity.Uncommon, "Colourful Fins", EnumCardType.Action, "Tropical fish you kill may drop dyes.", EnumSource.Water, EnumSource.Fauna);
		action_creeping_rush = card("action_creeping_rush", EnumRarity.Uncommon, "Creeping Rush", EnumCardType.Action, "Creepers you kill may drop sugar.", EnumSource.Mob, EnumSource.Flora);
		fate_aquatic_mammal = card("fate_aquatic_mammal", EnumRarity.Rare, "Aquatic Mammal", EnumCardType.Fate, "Drowning costs you hunger instead of health.", EnumSource.Water, EnumSource.Water, EnumSource.Fauna);
		fate_aura_of_the_wind = card("fate_aura_of_the_wind", EnumRarity.Epic, "Aura of the Wind", EnumCardType.Fate, "Projectiles may hit you without doing harm.", EnumSource.Mind, EnumSource.Mind, EnumSource.Void);
		fate_of_the_bear = card("fate_of_the_bear", EnumRarity.Rare, "Fate of the Bear", EnumCardType.Fate, "Being hurt by a creature may give you strength.", EnumSource.Fauna, EnumSource.Fauna, EnumSource.Mind);
		fate_of_the_goat = card("fate_of_the_goat", EnumRarity.Uncommon, "Fate of the Goat", EnumCardType.Fate, "Being hurt by a creature may give you absorption.", EnumSource.Fauna, EnumSource.Soil);
		fate_nether_dweller = card("fate_nether_dweller", EnumRarity.Uncommon, "Nether Dweller", EnumCardType.Fate, "Entering the Nether gives you speed.", EnumSource.Lava, EnumSource.Lava);
		fate_nether_juggernaut = card("fate_nether_juggernaut", EnumRarity.Rare, "Nether Juggernaut", EnumCardType.Fate, "Entering the Nether gives you resistance.", EnumSource.Lava, EnumSource.Lava, EnumSource.Soil);
		fate_nether_spirit = card("fate_nether_spirit", EnumRarity.Uncommon, "Nether Spirit", EnumCardType.Fate, "Entering the Nether gives you regeneration.", EnumSource.Lava, EnumSource.Mind);
		fate_nether_flame = card("fate_nether_flame", EnumRarity.Epic, "Nether Flame", EnumCardType.Fate, "Entering the Nether gives you fire resistance.", EnumSource.Lava, EnumSource.Lava, EnumSource.Lava);
		fate_nether_disciple = card("fate_nether_disciple", EnumRarity.Legendary, "Nether Disciple", EnumCardType.Fate, "Entering the Nether gives you luck.", EnumSource.Lava, EnumSource.Mind, EnumSource.Mind);
		rune_silverfish_speed = card("rune_silverfish_speed", EnumRarity.Uncommon, "Silverfish Speed", EnumCardType.Rune, "Walking on stone or cobblestone gives you speed.", EnumSource.Soil, EnumSource.Mob);
		rune_wolves_sprint = card("rune_wolves_sprint", EnumRarity.Rare, "Wolves Sprint", EnumCardType.Rune, "Walking on snow gives you speed.", EnumSource.Fauna, EnumSource.Fauna, EnumSource.Mob);
		rune_hoglin_onslaught = card("rune_hoglin_onslaught", EnumRarity.Rare, "Hoglin Onslaught", EnumCardType.Rune, "Walking on netherrack gives you speed.", EnumSource.Lava, EnumSource.Mob);
		rune_fish_fins = card("rune_fish_fins", EnumRarity.Common, "Fish Fins", EnumCardType.Rune, "Swimming in water at height 50 or above gives you speed.", EnumSource.Water);
		rune_deep_dweller = card("rune_deep_dweller", EnumRarity.Uncommon, "Deep Dweller", EnumCardType.Rune, "Swimming in water below height 50 gives you speed.", EnumSource.Water, EnumSource.Void);
		rune_lunar_sight = card("rune_lunar_sight", EnumRarity.Uncommon, "Lunar Sight", EnumCardType.Rune, "Under the open night sky you get night vision.", EnumSource.Mind, EnumSource.Void);
		rune_echolocation = card("rune_echolocation", EnumRarity.Rare, "Echolocation", EnumCardType.Rune, "Underground below height 32 you get night vision.", EnumSource.Mind, EnumSource.Fauna);
		// The only card made through card() with four costs and the only one with the Mythic
		// rarity.
		rune_aspect_of_diamond = card("rune_aspect_of_diamond", EnumRarity.Mythic, "Aspect of Diamond", EnumCardType.Rune, "Now and then stone near you turns into diamond ore.", EnumSource.Soil, EnumSource.Soil, EnumSource.Soil, EnumSource.Mind);
		rune_of_the_dolphin = card("rune_of_the_dolphin", EnumRarity.Rare, "Rune of the Dolphin", EnumCardType.Rune, "In ocean biomes you move faster through the water.", EnumSource.Water, EnumSource.Water, EnumSource.Fauna);
		rune_veteran_mountaineer = card("rune_veteran_mountaineer", EnumRarity.Uncommon, "Veteran Mountaineer", EnumCardType.Rune, "In mountain biomes you get haste.", EnumSource.Soil, EnumSource.Fauna);
		rune_voidborn_might = card("rune_voidborn_might", EnumRarity.Epic, "Voidborn Might", EnumCardType.Rune, "In end biomes you get strength.", EnumSource.Void, EnumSource.Void, EnumSource.Mob);
		rune_voidborn_pace = card("rune_voidborn_pace", EnumRarity.Rare, "Voidborn Pace", EnumCardType.Rune, "In end biomes you get speed.", EnumSource.Void, EnumSource.Void);
		rune_voidborn_touch = card("rune_voidborn_touch", EnumRarity.Rare, "Voidborn Touch", EnumCardType.Rune, "In end biomes you get haste.", EnumSource.Void, EnumSource.Mind);
		rune_basalt_affinity = card("rune_basalt_affinity", EnumRarity.Uncommon, "Basalt Affinity", EnumCardType.Rune, "In the basalt deltas you get speed and haste.", EnumSource.Lava, EnumSource.Soil);
		rune_nether_wonder = card("rune_nether_wonder", EnumRarity.Rare, "Nether Wonder", EnumCardType.Rune, "In the Nether you get luck.", EnumSource.Lava, EnumSource.Void);
		rune_of_the_firesoul = card("rune_of_the_firesoul", EnumRarity.Epic, "Rune of the Firesoul", EnumCardType.Rune, "In the Nether you get strong fire resistance.", EnumSource.Lava, EnumSource.Lava, EnumSource.Mind);
		rune_devoted_training = card("rune_devoted_training", EnumRarity.Common, "Devoted Training", EnumCardType.Rune, "In the Overworld you may regenerate now and then.", EnumSource.Mind);
		rune_magical_perception = card("rune_magical_perception", EnumRarity.Rare, "Magical Perception", EnumCardType.Rune, "In the Overworld you get a health boost.", EnumSource.Mind, EnumSource.Mind);
		rune_feline_grace = card("rune_feline_grace", EnumRarity.Uncommon, "Feline Grace", EnumCardType.Rune, "Short falls do a tenth of their damage, long falls half.", EnumSource.Fauna, EnumSource.Mind);

		// The block gets its registry name directly and never goes through item(), so it is not in
		// items and is registered alone in registerBlocks.
		trading_station = new BlockTradingStation(Block.Properties.func_200950_a(Blocks.field_150462_ai)).setRegistryName(MODID, "trading_station");
		// Its BlockItem does go through item() under the same name, so it is registered in
		// registerItems with the others.
		trading_station_item = item("trading_station", new BlockItem(trading_station, new Item.Properties()));
		// The point of interest is built from the state returned by
		// trading_station.func_176223_P() and so needs the block to exist first; the profession
		// below in turn needs poi_card_trader, which fixes the order of these three lines.
		poi_card_trader = new PointOfInterestType("card_trader", ImmutableSet.of(trading_station.func_176223_P()), 1, 1).setRegistryName(MODID, "card_trader");
		profession_card_trader = new VillagerProfession("card_trader", poi_card_trader, ImmutableSet.of(), ImmutableSet.of(), null).setRegistryName(MODID, "card_trader");

		// With dataGen set, every field and card map above is still filled, but none of the
		// @SubscribeEvent methods below will run for this instance.
		if(!dataGen)
		{
			// Registering the instance, not the class, is what lets the non-static handlers below
			// receive the registry and setup events.
			FMLJavaModLoadingContext.get().getModEventBus().register(this);
		}
	}

	/**
	 * Single entry point for items: names the item under MODID, appends it to items and, when it
	 * is an ItemCard, adds it to the list for its rarity and to cardsAll. A card whose rarity is
	 * null would make cards.get return null and the add fail.
	 */
	private static <T extends Item> T item(String name, T item)
	{
		item.setRegistryName(MODID, name);
		items.add(item);
		if(item instanceof ItemCard)
		{
			ItemCard card = (ItemCard) item;
			// Duplicate registry names are not checked: the card is appended to its rarity list
			// every time, while cardsAll below keeps only the last card per regName.
			cards.get(card.rarity).add(card);
			cardsAll.put(card.regName, card);
		}
		return item;
	}

	private static ItemCard card(String name, EnumRarity rarity, String title, EnumCardType type, String text, EnumSource... costs)
	{
		// Rarity is not among Card's constructor arguments; it travels through this static field,
		// so the assignment must come right before the construction on the next line and the two
		// must stay in this order.
		ItemCard.Card.nextRarity = rarity;
		return item(name, new ItemCard.Card(name, title, type, text, costs));
	}

	/**
	 * Each box gets a fresh Item.Properties with the same func_200917_a(1) call used for the
	 * booster pack and cards; isDeck is the only difference between the deckbox and cardbox
	 * fields.
	 */
	private static ItemDeckbox box(String name, boolean isDeck)
	{
		return item(name, new ItemDeckbox(new Item.Properties().func_200917_a(1), isDeck));
	}

	/**
	 * Returns null for a name no card was made with; calling it before the constructor has run
	 * throws, since cardsAll is only created there.
	 */
	public static ItemCard getCard(String regName)
	{
		return cardsAll.get(regName);
	}

	/**
	 * One random card, never the Rules card. The rarity ordinal is floor(r) for r uniform in [min,
	 * max), clamped to Common..Mythic; a rarity without cards falls to the nearest lower one that
	 * has some.
	 */
	public static ItemStack getRandomCard(double min, double max)
	{
		// Example: min 1.0, max 3.0 and Math.random() 0.6 give r = 1.0 + 0.6 * 2.0 = 2.2. With min
		// equal to max, r is always min.
		double r = min + Math.random() * (max - min);
		// Floor, then clamp: r = 2.2 becomes ordinal 2, r = -0.5 floors to -1 and is raised to
		// Common's ordinal, and an r beyond Mythic is lowered to Mythic's ordinal.
		int ordinal = MathHelper.func_76125_a((int) Math.floor(r), EnumRarity.Common.ordinal(), EnumRarity.Mythic.ordinal());
		// Steps down one rarity at a time past empty lists, and stops at ordinal 0 whether or not
		// that list has cards.
		while(ordinal > 0 && cards.get(EnumRarity.values()[ordinal]).isEmpty())
			ordinal--;
		List<ItemCard> list = cards.get(EnumRarity.values()[ordinal]);
		// Math.random() is below 1, so the index stays within 0..size-1; for 5 cards and 0.99 it
		// is (int) 4.95 = 4. Each card of the chosen rarity is equally likely.
		return new ItemStack(list.get((int) (Math.random() * list.size())));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event)
	{
		event.getRegistry().register(trading_station);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event)
	{
		// Registers the list built by item(), so an Item not created through item() would never
		// reach the registry.
		for(Item item : items)
			event.getRegistry().register(item);
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event)
	{
		// Each container type is built from its constructor reference and named with that
		// container class's id constant; clientSetup passes the same constants to the screens of
		// three of them.
		event.getRegistry().register(IForgeContainerType.create(ContainerBoosterPack::new).setRegistryName(MODID, ContainerBoosterPack.CONTAINER_BOOSTER_PACK));
		event.getRegistry().register(IForgeContainerType.create(ContainerCardbox::new).setRegistryName(MODID, ContainerCardbox.CONTAINER_ID));
		event.getRegistry().register(IForgeContainerType.create(ContainerDeckbox::new).setRegistryName(MODID, ContainerDeckbox.CONTAINER_ID));
		event.getRegistry().register(IForgeContainerType.create(ContainerTradingStation::new).setRegistryName(MODID, ContainerTradingStation.CONTAINER_ID));
	}

	@SubscribeEvent
	public void registerPointsOfInterest(RegistryEvent.Register<PointOfInterestType> event)
	{
		// poi_card_trader and profession_card_trader are created in the constructor and only
		// handed over here and in registerProfessions.
		event.getRegistry().register(poi_card_trader);
	}

	@SubscribeEvent
	public void registerProfessions(RegistryEvent.Register<VillagerProfession> event)
	{
		event.getRegistry().register(profession_card_trader);
	}

	@SubscribeEvent
	public void commonSetup(FMLCommonSetupEvent event)
	{
		// Until this runs, CapabilityCoin.CAPABILITY stays null and CapabilityCoin.get returns
		// null for every player. The Storage instance gives the NBT form, and CapabilityCoin::new
		// builds default instances.
		CapabilityManager.INSTANCE.register(CapabilityCoin.class, new CapabilityCoin.Storage(), CapabilityCoin::new);
	}

	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event)
	{
		// Only the trading station has its own screen class; the other three containers share
		// ScreenWithDefaultPlayerInventory, which gets the container's id constant as its last
		// argument.
		ScreenManager.func_216911_a(ContainerTradingStation.TYPE, ScreenTradingStation::new);
		// Each lambda adapts the three-argument screen factory to that four-argument constructor
		// by supplying the id string.
		ScreenManager.func_216911_a(ContainerBoosterPack.TYPE, (container, inv, title) -> new ScreenWithDefaultPlayerInventory<>(container, inv, title, ContainerBoosterPack.CONTAINER_BOOSTER_PACK));
		ScreenManager.func_216911_a(ContainerCardbox.TYPE, (container, inv, title) -> new ScreenWithDefaultPlayerInventory<>(container, inv, title, ContainerCardbox.CONTAINER_ID));
		ScreenManager.func_216911_a(ContainerDeckbox.TYPE, (container, inv, title) -> new ScreenWithDefaultPlayerInventory<>(container, inv, title, ContainerDeckbox.CONTAINER_ID));
	}
}
