/*
 * Fills the trade lists of the card trader profession with coin-priced offers. onVillagerTrades
 * returns for any other profession. For this one it adds buy offers for deckboxes and cardboxes,
 * one sell offer per registered card with level and price taken from the card's rarity, and a few
 * prebuilt decks. The three helpers each append a factory to event.getTrades().get(level), so
 * every level used must already have a list there. Each factory builds a new MerchantOffer every
 * time it is called.
 */
package lorvalor.mctcg.events;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.container.deckbox.ContainerDeckbox;
import lorvalor.mctcg.container.deckbox.InventoryDeckbox;
import lorvalor.mctcg.items.ItemCard;
import lorvalor.mctcg.util.Attributes;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventsVillagers {
    
    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event) {

        if (!event.getType().equals(MCTCG.profession_card_trader)) {
            return;
        }
        
        // Level 1 sells each of the sixteen deckbox colours for 6 coins apiece, one box per trade.
        addBuyTrade(1, event, 6, MCTCG.deckbox_black, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_blue, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_brown, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_cyan, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_green, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_grey, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_light_blue, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_light_grey, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_lime, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_magenta, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_orange, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_pink, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_purple, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_red, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_white, 1);
        addBuyTrade(1, event, 6, MCTCG.deckbox_yellow, 1);

        // Level 2 does the same for the sixteen cardbox colours at 14 coins each.
        addBuyTrade(2, event, 14, MCTCG.cardbox_black, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_blue, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_brown, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_cyan, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_green, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_grey, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_light_blue, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_light_grey, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_lime, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_magenta, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_orange, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_pink, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_purple, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_red, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_white, 1);
        addBuyTrade(2, event, 14, MCTCG.cardbox_yellow, 1);

        // rarer cards are bought at higher villager levels and for more coins
        int[] rarityCoinSellValues = new int[] {3, 8, 15, 20, 28, 35, 64, 64, 64, 64};
        // Every card in MCTCG.cardsAll gets one offer, and its rarity ordinal must be below 10 to
        // index rarityCoinSellValues.
        for (ItemCard card : MCTCG.cardsAll.values()) {
            // Integer division pairs rarities into levels: ordinals 0 and 1 go to level 1, 2 and 3
            // to level 2, and so on up to 8 and 9 at level 5. Ordinal 3, for example, lands at
            // level 2 and pays 20 coins.
            addSellTrade(1+card.rarity.ordinal()/2, event, rarityCoinSellValues[card.rarity.ordinal()], card);
        }
		//Tier 3: Prebuilt decks
        addCustomDeckTrade(3, event, 35, MCTCG.deckbox_cyan, "Wildlife and Sealife", ItemCard.EnumRarity.Rare,
					MCTCG.source_water_3, MCTCG.source_water_2, MCTCG.source_mind_1, MCTCG.action_carrying_water,
					MCTCG.source_fauna_3, MCTCG.source_fauna_2, MCTCG.action_fowl_play);
        // Decks cost 35 coins at level 3 and 60 at level 4; here the rarity is used only for the
        // colour code put in front of the deck title.
        addCustomDeckTrade(3, event, 35, MCTCG.deckbox_black, "Mob Interactions", ItemCard.EnumRarity.Rare,
                    MCTCG.source_mob_1, MCTCG.source_flora_1, MCTCG.action_creeping_rush,
                    MCTCG.source_mob_2, MCTCG.source_soil_4, MCTCG.rune_silverfish_speed);
		//Tier 4: Prebuilt decks
		addCustomDeckTrade(4, event, 60, MCTCG.deckbox_brown, "Animal Instincts", ItemCard.EnumRarity.Epic,
					MCTCG.source_fauna_1, MCTCG.source_fauna_2, MCTCG.source_mind_1, MCTCG.fate_of_the_bear,
					MCTCG.source_fauna_1, MCTCG.source_fauna_3, MCTCG.source_mob_1, MCTCG.rune_wolves_sprint);
        
    }
    
    /**
     * getTrades().get(level) must hold a list for that level, or the add fails. The player pays
     * nCoins coins for amount of item. Each offer has 12 uses, gives 10 experience and has a 0.05
     * price multiplier.
     */
    private static void addBuyTrade(int level, VillagerTradesEvent event, int nCoins, Item item, int amount) {
        event.getTrades().get(level).add((trader, rand) -> {
            return new MerchantOffer(new ItemStack(MCTCG.mctcg_coin, nCoins), new ItemStack(item, amount), 12, 10, 0.05f);
        });
    }
    
    /**
     * The reverse of addBuyTrade: the player hands over one item and receives nCoins coins, with
     * the same 12 uses, 10 experience and 0.05 multiplier.
     */
    private static void addSellTrade(int level, VillagerTradesEvent event, int nCoins, Item item) {
        System.out.println(level);
        System.out.println(event.getTrades().get(level));
        event.getTrades().get(level).add((trader, rand) -> {
            return new MerchantOffer(new ItemStack(item), new ItemStack(MCTCG.mctcg_coin, nCoins), 12, 10, 0.05f);
        });
    }

	/**
	 * Builds the deck stack once, while trades are set up, and offers it for nCoins coins with a
	 * single use per offer.
	 */
	private static void addCustomDeckTrade(int level, VillagerTradesEvent event, int nCoins, Item soldItem, String deckTitle, ItemCard.EnumRarity rarity, Item... cards) {
		ItemStack stack = new ItemStack(soldItem);
		// The text given to func_200302_a is the rarity's colorCode followed by the deck title.
		stack.func_200302_a(new StringTextComponent(rarity.colorCode + deckTitle));
		InventoryDeckbox inv = new InventoryDeckbox(stack, ContainerDeckbox.SIZE);
		int i = 0;
		// Cards fill slots from 0 in argument order; repeats, such as source_fauna_1 twice in
		// Animal Instincts, take their own slots.
		for (Item item : cards) {
			inv.setStackInSlot(i++, new ItemStack(item));
		}
		// saveAttributes runs once, after the loop, so every card is already in its slot when it
		// is called.
		Attributes.saveAttributes(inv);
		
		// Each offer receives the result of stack.func_77946_l() rather than the prebuilt stack
		// object itself.
		event.getTrades().get(level).add((trader, rand) -> new  
			MerchantOffer(new ItemStack(MCTCG.mctcg_coin, nCoins), stack.func_77946_l(), 1, 10, 0.05f));
	}
}
