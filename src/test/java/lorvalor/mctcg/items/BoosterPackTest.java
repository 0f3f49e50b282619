/*
 * Tests the booster pack's right-click use and what it hands over. open() puts a pack in the main
 * hand, uses it, and fails unless a ContainerBoosterPack is then open and the hand is empty; it
 * returns that container's slots. The rolled cards sit in the last three of the 39 slots, and
 * cards() totals the card items in a list of stacks to check what closing moved into the player's
 * main inventory.
 */
package lorvalor.mctcg.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

import org.junit.jupiter.api.Test;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.ModTest;
import lorvalor.mctcg.container.boosterpack.ContainerBoosterPack;
import lorvalor.mctcg.items.ItemCard.EnumRarity;

class BoosterPackTest extends ModTest {

    private static List<Slot> open(ServerPlayerEntity p, ItemStack pack) {
        p.func_184611_a(Hand.MAIN_HAND, pack);
        MCTCG.booster_pack.func_77659_a(p.field_70170_p, p, Hand.MAIN_HAND);
        assertTrue(p.field_71070_bA instanceof ContainerBoosterPack);
        assertTrue(p.func_184586_b(Hand.MAIN_HAND).func_190926_b());
        return p.field_71070_bA.field_75151_b;
    }

    /**
     * Adds each card stack's size, so a stack of 2 counts 2; stacks of any other item add 0.
     */
    private static int cards(List<ItemStack> stacks) {
        int n = 0;
        for (ItemStack st : stacks)
            n += st.func_77973_b() instanceof ItemCard ? st.func_190916_E() : 0;
        return n;
    }

    /** Job 4: right-clicking a pack opens 1 to 3 rolled cards, uses up the pack, and closing hands them over. */
    @Test
    void openPack() {
        ServerPlayerEntity p = player();
        List<Slot> s = open(p, new ItemStack(MCTCG.booster_pack));
        assertEquals(39, s.size());
        int n = 0;
        // Empty slots hold an empty stack of count 0, so n counts only the cards rolled.
        for (int i = 36; i < 39; i++)
            n += s.get(i).func_75211_c().func_190916_E();
        assertTrue(n >= 1 && n <= 3, "cards " + n);
        p.func_71053_j();
        // The equality holds only if the main inventory held no cards before the pack was opened.
        assertEquals(n, cards(p.field_71071_by.field_70462_a));
    }

    /** A draw equal to the previous draw leaves its slot empty: a pack that can only roll the one Mythic card yields it once. */
    @Test
    void noSameCardInARow() {
        List<ItemCard> mythic = MCTCG.cards.get(EnumRarity.Mythic);
        assertEquals(1, mythic.size());
        ItemStack pack = new ItemStack(MCTCG.booster_pack);
        // With min and max both 7, the test expects every roll to be Mythic, as getRandomCard(7,
        // 9) gives Mythic in CardTest.
        pack.func_196082_o().func_74780_a("min", 7);
        pack.func_196082_o().func_74780_a("max", 7);
        List<Slot> s = open(player(), pack);
        // assertSame checks the very registered card object, and slots 37 and 38 stay empty
        // because each draw equals the one before.
        assertSame(mythic.get(0), s.get(36).func_75211_c().func_77973_b());
        assertTrue(s.get(37).func_75211_c().func_190926_b());
        assertTrue(s.get(38).func_75211_c().func_190926_b());
    }
}
