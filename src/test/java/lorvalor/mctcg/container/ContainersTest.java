/*
 * Drives the mod's three containers through their slot lists the way a player would. Held
 * deckboxes and cardboxes are opened by using the item, and the trading station by activating its
 * block; then stacks are set, moved with func_82846_b, and the container is closed. In every
 * container here, slots 0 to 35 belong to the player, and the container's own slots start at 36,
 * so 36 and 37 name the first box or station slots. The file also covers the station's
 * coin-to-percent curve and InventoryDeckbox's bounds and per-card limits.
 */
package lorvalor.mctcg.container;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

import org.junit.jupiter.api.Test;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.ModTest;
import lorvalor.mctcg.container.cardbox.ContainerCardbox;
import lorvalor.mctcg.container.deckbox.ContainerDeckbox;
import lorvalor.mctcg.container.deckbox.InventoryDeckbox;
import lorvalor.mctcg.container.tradingstation.ContainerTradingStation;
import lorvalor.mctcg.util.Attributes;

class ContainersTest extends ModTest {

    /**
     * Puts the box in the main hand and uses it, which must open a container on the server player.
     * It returns that container's live slot list, so later stack changes made through it act on
     * the open container.
     */
    private static List<Slot> open(ServerPlayerEntity p, ItemStack box) {
        p.func_184611_a(Hand.MAIN_HAND, box);
        box.func_77973_b().func_77659_a(p.field_70170_p, p, Hand.MAIN_HAND);
        return p.field_71070_bA.field_75151_b;
    }

    private static Item at(List<Slot> s, int i) {
        return s.get(i).func_75211_c().func_77973_b();
    }

    /**
     * Activates the station block at a fixed position with its default state and a null hit
     * result. The opened container is then cast, so another container type there would throw.
     */
    private static ContainerTradingStation station(ServerPlayerEntity p) {
        MCTCG.trading_station.func_225533_a_(MCTCG.trading_station.func_176223_P(), p.field_70170_p, new BlockPos(0, 64, 0), p, Hand.MAIN_HAND, null);
        return (ContainerTradingStation) p.field_71070_bA;
    }

    /**
     * Scans only the main inventory and returns the first matching stack, or the shared empty
     * stack when none matches. Counts read from it therefore cover that one stack only.
     */
    private static ItemStack find(ServerPlayerEntity p, Item item) {
        for (ItemStack st : p.field_71071_by.field_70462_a)
            if (st.func_77973_b() == item)
                return st;
        return ItemStack.field_190927_a;
    }

    /** Job 5: a held deckbox opens 20 card slots; shift-click moves cards both ways; closing saves and lists the activated cards. */
    @Test
    void deckbox() {
        ServerPlayerEntity p = player();
        List<Slot> s = open(p, new ItemStack(MCTCG.deckbox_red));
        Container c = p.field_71070_bA;
        assertTrue(c instanceof ContainerDeckbox);
        // 36 player slots plus the 20 card slots.
        assertEquals(56, s.size());
        // Slot 0 is a player slot, so moving it sends the card to the first deck slot, 36. The
        // coin in slot 1 stays put and slot 37 stays empty, because the deck takes no coin.
        s.get(0).func_75215_d(new ItemStack(MCTCG.action_grit_love));
        s.get(1).func_75215_d(new ItemStack(MCTCG.mctcg_coin));
        c.func_82846_b(p, 0);
        c.func_82846_b(p, 1);
        assertTrue(s.get(0).func_75211_c().func_190926_b());
        assertSame(MCTCG.action_grit_love, at(s, 36));
        assertSame(MCTCG.mctcg_coin, at(s, 1));
        assertTrue(s.get(37).func_75211_c().func_190926_b());
        // Moving back from slot 36 lands the card in slot 35, the last player slot.
        c.func_82846_b(p, 36);
        assertTrue(s.get(36).func_75211_c().func_190926_b());
        assertSame(MCTCG.action_grit_love, at(s, 35));
        // While the deckbox is open, the player may not take from slot 27.
        assertFalse(s.get(27).func_82869_a(p));
        // With slot 36 now filled by a soil source, the card from slot 35 goes to the next free
        // deck slot, 37.
        s.get(36).func_75215_d(new ItemStack(MCTCG.source_soil_4));
        c.func_82846_b(p, 35);
        assertSame(MCTCG.action_grit_love, at(s, 37));
        // Closing writes the deck into the held stack. The tooltip and Attributes below read only
        // that saved state.
        p.func_71053_j();
        ItemStack box = p.func_184586_b(Hand.MAIN_HAND);
        List<ITextComponent> tip = new ArrayList<>();
        box.func_77973_b().func_77624_a(box, p.field_70170_p, tip, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals("Activated cards:", tip.get(0).getString());
        assertEquals("- Grit Love x1", tip.get(1).getString());
        assertTrue(new Attributes(box).has(MCTCG.action_grit_love));
    }

    /** Job 6: a held cardbox opens 104 card-only slots whose cards are stored in the item. */
    @Test
    void cardbox() {
        ServerPlayerEntity p = player();
        List<Slot> s = open(p, new ItemStack(MCTCG.cardbox_blue));
        assertTrue(p.field_71070_bA instanceof ContainerCardbox);
        // 36 player slots plus 104 box slots, so slot 139 is the last box slot.
        assertEquals(140, s.size());
        // The box slots take cards only, so the coin is refused.
        assertFalse(s.get(139).func_75214_a(new ItemStack(MCTCG.mctcg_coin)));
        s.get(139).func_75215_d(new ItemStack(MCTCG.rune_fish_fins));
        p.func_71053_j();
        // Reopening a copy of the held stack shows that the card came from the item's stored data,
        // not from the closed container.
        s = open(p, p.func_184586_b(Hand.MAIN_HAND).func_77946_l());
        assertSame(MCTCG.rune_fish_fins, at(s, 139));
    }

    /** Job 7: coins give a pack tagged from their count (tagged before they go); taking it uses them; closing returns coins. */
    @Test
    void tradingStation() {
        ServerPlayerEntity p = player();
        ContainerTradingStation c = station(p);
        List<Slot> s = c.field_75151_b;
        // Coins placed in input slot 36 fill output slot 37 with a pack at once.
        s.get(36).func_75215_d(new ItemStack(MCTCG.mctcg_coin, 25));
        assertSame(MCTCG.booster_pack, at(s, 37));
        // Taking the pack uses up all 25 coins. The expected tags come from the same methods
        // called with 25, because the pack is tagged from the count before the coins are removed.
        c.func_82846_b(p, 37);
        ItemStack pack = find(p, MCTCG.booster_pack);
        assertEquals(c.getBoosterPackMinPercent(25), pack.func_77978_p().func_74769_h("min"), 1e-9);
        assertEquals(c.getBoosterPackMaxPercent(25), pack.func_77978_p().func_74769_h("max"), 1e-9);
        assertTrue(s.get(36).func_75211_c().func_190926_b());
        assertTrue(s.get(37).func_75211_c().func_190926_b());
        // Coins left in the input at close go back to the inventory, here as one stack of 5.
        s.get(36).func_75215_d(new ItemStack(MCTCG.mctcg_coin, 5));
        p.func_71053_j();
        assertEquals(5, find(p, MCTCG.mctcg_coin).func_190916_E());
    }

    /** Two packs bought for the same coins lie in two slots, and opening one leaves the other. */
    @Test
    void packsDoNotStack() {
        ServerPlayerEntity p = player();
        ContainerTradingStation c = station(p);
        // Two purchases of 20 coins each give packs with equal tags, and they must still occupy
        // separate slots.
        for (int i = 0; i < 2; i++) {
            c.field_75151_b.get(36).func_75215_d(new ItemStack(MCTCG.mctcg_coin, 20));
            c.func_82846_b(p, 37);
        }
        p.func_71053_j();
        // Hotbar index 8 is selected, and the assert below requires a pack to be the held item
        // there.
        p.field_71071_by.field_70461_c = 8;
        assertSame(MCTCG.booster_pack, p.func_184586_b(Hand.MAIN_HAND).func_77973_b());
        // Using the held pack consumes it. A count of 1 then shows the other pack was left alone
        // and was never merged into a stack of 2.
        MCTCG.booster_pack.func_77659_a(p.field_70170_p, p, Hand.MAIN_HAND);
        assertEquals(1, find(p, MCTCG.booster_pack).func_190916_E());
    }

    /** A full inventory leaves the coins and the untagged pack; a free slot then takes the tagged pack. */
    @Test
    void packIntoFullInventory() {
        ServerPlayerEntity p = player();
        ContainerTradingStation c = station(p);
        List<Slot> s = c.field_75151_b;
        // Fills every player slot so the pack has nowhere to go.
        for (int i = 0; i < 36; i++)
            s.get(i).func_75215_d(new ItemStack(MCTCG.action_grit_love));
        s.get(36).func_75215_d(new ItemStack(MCTCG.mctcg_coin, 20));
        c.func_82846_b(p, 37);
        // The failed move leaves all 20 coins and an untagged pack, so tagging happens only when a
        // take succeeds.
        assertEquals(20, s.get(36).func_75211_c().func_190916_E());
        assertSame(MCTCG.booster_pack, at(s, 37));
        assertNull(s.get(37).func_75211_c().func_77978_p());
        // Emptying slot 0 makes room. The retry takes the coins, and the tagged pack lands in slot
        // 0.
        s.get(0).func_75215_d(ItemStack.field_190927_a);
        c.func_82846_b(p, 37);
        assertTrue(s.get(36).func_75211_c().func_190926_b());
        assertEquals(c.getBoosterPackMinPercent(20), s.get(0).func_75211_c().func_77978_p().func_74769_h("min"), 1e-9);
    }

    /** The pack's min/max follow the documented steps per coin. */
    @Test
    void boosterPercents() {
        ContainerTradingStation c = station(player());
        // Each row is coins, expected min, expected max, checked to 1e-9. Counts of 0 and below
        // give 0 and 1.5. Between the sampled points, min rises 0.1 per coin up to 20 coins (15
        // gives 1.5), then 0.04 per coin (25 gives 2.2, 32 gives 2.48), then 0.01 at 33. Max rises
        // 0.05 per coin up to 15 coins (1.5 + 15 × 0.05 = 2.25), then 0.02 per coin (20 gives
        // 2.35, 32 gives 2.59, 33 gives 2.61).
        double[][] pts = {{-1, 0, 1.5}, {0, 0, 1.5}, {1, 0.1, 1.55}, {15, 1.5, 2.25}, {20, 2.0, 2.35},
            {25, 2.2, 2.45}, {32, 2.48, 2.59}, {33, 2.49, 2.61}};
        for (double[] pt : pts) {
            assertEquals(pt[1], c.getBoosterPackMinPercent((int) pt[0]), 1e-9, "min " + pt[0]);
            assertEquals(pt[2], c.getBoosterPackMaxPercent((int) pt[0]), 1e-9, "max " + pt[0]);
        }
    }

    /** InventoryDeckbox: cards only, slot range, the card's own stack size caps inserts, extract returns and removes. */
    @Test
    void inventoryDeckbox() {
        ItemStack box = new ItemStack(MCTCG.deckbox_red);
        InventoryDeckbox inv = InventoryDeckbox.getDeckInventory(box, 20);
        ItemStack coin = new ItemStack(MCTCG.mctcg_coin);
        // A rejected insert returns the very same stack object and leaves the slot empty.
        assertSame(coin, inv.insertItem(0, coin, false));
        assertTrue(inv.getStackInSlot(0).func_190926_b());
        // Slots outside 0 to 19 throw rather than being ignored.
        assertThrows(RuntimeException.class, () -> inv.insertItem(20, new ItemStack(MCTCG.rune_fish_fins), false));
        assertThrows(RuntimeException.class, () -> inv.getStackInSlot(-1));
        // Only 1 of 2 cards goes in, so this card's cap is 1. A second insert into the filled slot
        // is refused whole.
        assertEquals(1, inv.insertItem(0, new ItemStack(MCTCG.rune_fish_fins, 2), false).func_190916_E());
        assertEquals(1, inv.insertItem(0, new ItemStack(MCTCG.rune_fish_fins), false).func_190916_E());
        assertEquals(1, inv.getStackInSlot(0).func_190916_E());
        ItemStack out = inv.extractItem(0, 1, false);
        assertSame(MCTCG.rune_fish_fins, out.func_77973_b());
        assertTrue(inv.getStackInSlot(0).func_190926_b());
        // setStackInSlot stores 3 past the cap, but extract still hands out only 1 of the 5 asked,
        // leaving 2.
        inv.setStackInSlot(1, new ItemStack(MCTCG.rune_deep_dweller, 3));
        assertEquals(1, inv.extractItem(1, 5, false).func_190916_E());
        assertEquals(2, inv.getStackInSlot(1).func_190916_E());
        inv.setStackInSlot(1, ItemStack.field_190927_a);
        assertTrue(inv.getStackInSlot(1).func_190926_b());
        // The box's tag keeps an Items list of compound tags (type 10), and it holds no entries
        // once slot 1 is cleared.
        assertEquals(0, box.func_77978_p().func_150295_c("Items", 10).size());
    }
}
