/*
 * Tests Attributes, which reads a deckbox inventory and gives how many copies of a target card are
 * active. active() lays the given cards into slots 0 onward of a 20-slot red deckbox inventory and
 * asks Attributes for the target's count. deckRules pins the payment order and cap on small decks.
 * everyCardCanBePaid builds, for each activateable card, a deck of exactly its cost in Source
 * cards followed by the card itself.
 */
package lorvalor.mctcg.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.item.*;

import org.junit.jupiter.api.Test;

import lorvalor.mctcg.*;
import lorvalor.mctcg.container.deckbox.InventoryDeckbox;
import lorvalor.mctcg.items.ItemCard;

class AttributesTest extends ModTest {

    private static int active(ItemCard target, Item... cards) {
        InventoryDeckbox inv = new InventoryDeckbox(new ItemStack(MCTCG.deckbox_red), 20);
        for (int i = 0; i < cards.length; i++)
            inv.setStackInSlot(i, new ItemStack(cards[i]));
        return new Attributes(inv).get(target);
    }

    /** Sources before a card pay its cost in slot order, an unpaid cost takes nothing, and at most 3 count. */
    @Test
    void deckRules() {
        ItemCard grit = MCTCG.action_grit_love, soil = MCTCG.source_soil_4;
        // Grit comes before any source here, so nothing pays it: 0.
        assertEquals(0, active(grit, grit, soil));
        assertEquals(1, active(grit, soil, grit));
        assertEquals(1, active(MCTCG.action_earth_alchemy, soil, MCTCG.action_diamond_prospector, MCTCG.action_earth_alchemy));
        // Five grits after two soils still give 3, the cap.
        assertEquals(3, active(grit, soil, soil, grit, grit, grit, grit, grit));
    }

    /** Every Action, Fate and Rune card is activated by source cards for its cost put before it. */
    @Test
    void everyCardCanBePaid() {
        Map<ItemCard.EnumSource, Item> sources = new EnumMap<>(ItemCard.EnumSource.class);
        for (ItemCard c : MCTCG.cardsAll.values())
            if (c.type == ItemCard.EnumCardType.Source)
                sources.put(c.source, c);
        for (ItemCard card : MCTCG.cardsAll.values())
            if (card.activateable) {
                List<Item> deck = new ArrayList<>();
                for (ItemCard.EnumSource s : ItemCard.EnumSource.values())
                    deck.addAll(Collections.nCopies(card.costs[s.ordinal()], sources.get(s)));
                deck.add(card);
                assertEquals(1, active(card, deck.toArray(new Item[0])), card.title);
            }
    }
}
