/*
 * Builds every card trader trade at a given level from VillagerTrades and checks both sides of the
 * offers. trades makes an offer from each trade with a null entity and a new Random, and items
 * reduces one side of those offers to a set of items. decks collects the display text of the
 * stacks passing func_82837_s and checks that each activatable card in them is recorded in the
 * stack's Attributes.
 */
package lorvalor.mctcg.events;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.*;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import lorvalor.mctcg.*;
import lorvalor.mctcg.container.deckbox.InventoryDeckbox;
import lorvalor.mctcg.items.*;
import lorvalor.mctcg.util.Attributes;

class EventsVillagersTest extends ModTest {

    private static List<ItemStack> trades(int level, boolean sold) {
        List<ItemStack> list = new ArrayList<>();
        for (VillagerTrades.ITrade t : VillagerTrades.field_221239_a.get(MCTCG.profession_card_trader).get(level)) {
            // A null entity is passed, so each trade at these levels must build its offer without
            // one.
            MerchantOffer o = t.func_221182_a(null, new Random());
            list.add(sold ? o.func_222200_d() : o.func_222218_a());
        }
        return list;
    }

    private static Set<Item> items(int level, boolean sold) {
        Set<Item> set = new HashSet<>();
        trades(level, sold).forEach(s -> set.add(s.func_77973_b()));
        return set;
    }

    private static List<String> decks(int level) {
        List<String> names = new ArrayList<>();
        for (ItemStack deck : trades(level, true))
            if (deck.func_82837_s()) {
                names.add(deck.func_200301_q().getString());
                for (int i = 0; i < 20; i++) {
                    // A new InventoryDeckbox is read from the sold stack for every slot, so the
                    // cards come from the stack's stored data.
                    Item card = new InventoryDeckbox(deck, 20).getStackInSlot(i).func_77973_b();
                    if (card instanceof ItemCard && ((ItemCard) card).activateable)
                        assertTrue(new Attributes(deck).has((ItemCard) card));
                }
            }
        return names;
    }

    /** The card trader sells boxes and active decks and buys Common and Uncommon cards. */
    @Test
    void cardTraderTrades() {
        Set<Item> cards = new HashSet<>(MCTCG.cards.get(ItemCard.EnumRarity.Common));
        cards.addAll(MCTCG.cards.get(ItemCard.EnumRarity.Uncommon));
        // Level 1 holds one offer per Common or Uncommon card plus 16 more, matching the 16
        // deck-type boxes counted in LoadTest.
        assertEquals(16 + cards.size(), trades(1, true).size());
        cards.add(MCTCG.mctcg_coin);
        // The other side of the level 1 offers is exactly those cards plus the coin.
        assertEquals(cards, items(1, false));
        // Deck-type boxes appear at level 1 and other boxes at level 2.
        for (Item box : ForgeRegistries.ITEMS.getValues())
            if (box instanceof ItemDeckbox)
                assertTrue(items(((ItemDeckbox) box).isDeck ? 1 : 2, true).contains(box));
        // Level 3 gives two such stacks and level 4 exactly one, whose text must match including
        // its leading formatting characters.
        assertEquals(2, decks(3).size());
        assertEquals(Arrays.asList("§5Animal Instincts"), decks(4));
    }
}
