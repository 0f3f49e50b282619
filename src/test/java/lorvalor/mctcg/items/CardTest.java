package lorvalor.mctcg.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.*;

import org.junit.jupiter.api.Test;

import lorvalor.mctcg.*;

class CardTest extends ModTest {

    private static List<String> tip(Item card) {
        List<String> lines = new ArrayList<>();
        new ItemStack(card).func_82840_a(null, ITooltipFlag.TooltipFlags.NORMAL).forEach(c -> lines.add(c.getString()));
        return lines;
    }

    /** A card stack shows colour, title, rarity and type; the tooltip adds cost, text and artist; the item name is shorter. */
    @Test
    void names() {
        String by = "§8Illustration by: Kestrel Vane";
        assertEquals(Arrays.asList("§9Carrying Water (Rare Action Card)", "Cost:  §12xWater §c1xMind",
                "Your water bucket stays full when you pour it.", by), tip(MCTCG.action_carrying_water));
        assertEquals("§9Carrying Water (Action)", MCTCG.action_carrying_water.func_200296_o().getString());
        assertEquals(Arrays.asList("Fauna Source (Common Source Card)", by), tip(MCTCG.source_fauna_1));
        assertEquals(Arrays.asList("Rules (Rules Rules Card)", MCTCG.rules_card.textLines, by), tip(MCTCG.rules_card));
    }

    /** getRandomCard never gives the Rules card and clamps its range to Common..Mythic. */
    @Test
    void randomCard() {
        for (int i = 0; i < 2000; i++) {
            assertNotSame(MCTCG.rules_card, MCTCG.getRandomCard(5.5, 7.5).func_77973_b());
            assertSame(ItemCard.EnumRarity.Common, ((ItemCard) MCTCG.getRandomCard(-3, -1).func_77973_b()).rarity);
            assertSame(ItemCard.EnumRarity.Mythic, ((ItemCard) MCTCG.getRandomCard(7, 9).func_77973_b()).rarity);
        }
    }
}
