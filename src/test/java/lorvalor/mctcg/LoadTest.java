/*
 * Checks, after one boot, that the registries hold the expected numbers of cards, items, deck-type
 * boxes and container types. It also checks that the named block, profession, capability, event
 * subscribers and item handler are present, and that a screen can be built for every container
 * type.
 */
package lorvalor.mctcg;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.main.Main;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import lorvalor.mctcg.capabilities.CapabilityCoin;
import lorvalor.mctcg.events.*;
import lorvalor.mctcg.events.cards.*;
import lorvalor.mctcg.items.*;

class LoadTest extends ModTest {

    /** Boot registers the mod's parts, capabilities, subscribers and screens. */
    @Test
    void load() {
        // Sixty card items, each of which must also be in the global item registry, as checked
        // next.
        assertEquals(60, MCTCG.cardsAll.size());
        Collection<Item> items = ForgeRegistries.ITEMS.getValues();
        assertTrue(items.containsAll(MCTCG.cardsAll.values()));
        assertTrue(items.containsAll(Arrays.asList(MCTCG.mctcg_coin, MCTCG.booster_pack, MCTCG.trading_station_item)));
        // Total item count. Registering or removing any item anywhere breaks this equality.
        assertEquals(95, items.size());
        // Sixteen deckbox items have isDeck set. EventsVillagersTest counts the same sixteen among
        // the level 1 trades.
        assertEquals(16, items.stream().filter(i -> i instanceof ItemDeckbox && ((ItemDeckbox) i).isDeck).count());
        assertTrue(ForgeRegistries.BLOCKS.getValues().contains(MCTCG.trading_station));
        assertTrue(ForgeRegistries.PROFESSIONS.getValues().contains(MCTCG.profession_card_trader));
        assertNotNull(ItemDeckbox.ITEM_HANDLER);
        assertNotNull(CapabilityCoin.get(player()));
        assertTrue(Main.subscribers.containsAll(Arrays.asList(EventsClient.class, EventsCoins.class, EventsVillagers.class,
                EventsActions.class, EventsEnchants.class, EventsFates.class, EventsRunes.class)));
        Minecraft mc = Minecraft.func_71410_x();
        assertEquals(4, ForgeRegistries.CONTAINERS.getValues().size());
        // The current screen is cleared before each type, so the non-null check proves that this
        // type's factory made a screen, not that one was left from the previous pass. The factory
        // gets id 1 and a null title, and it must not throw on that.
        for (ContainerType<?> type : ForgeRegistries.CONTAINERS.getValues()) {
            mc.func_147108_a(null);
            ScreenManager.func_216909_a(type, mc, 1, null);
            assertNotNull(mc.field_71462_r);
        }
    }
}
