package lorvalor.mctcg;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;

import lorvalor.mctcg.container.deckbox.InventoryDeckbox;
import lorvalor.mctcg.util.Attributes;

/** Loads the mod through the host stand-in, as the start does. */
public abstract class ModTest {

    @BeforeAll
    static void boot() throws Exception {
        Main.boot();
    }

    /** A new player in a new server world. */
    protected static ServerPlayerEntity player() {
        return new ServerPlayerEntity(new World(false));
    }

    /** A player whose last main inventory slot holds a deckbox with these cards, activated as on close. */
    protected static ServerPlayerEntity playerWithDeck(Item... cards) {
        ServerPlayerEntity player = player();
        ItemStack deck = new ItemStack(MCTCG.deckbox_red);
        InventoryDeckbox inv = new InventoryDeckbox(deck, 20);
        for (int i = 0; i < cards.length; i++)
            inv.setStackInSlot(i, new ItemStack(cards[i]));
        Attributes.saveAttributes(inv);
        player.field_71071_by.field_70462_a.set(35, deck);
        return player;
    }
}
