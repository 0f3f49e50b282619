/*
 * Posts player events on the Forge bus and waits for the coin each may drop. It then checks that
 * the coin capability's state is copied onto a clone and survives an NBT round trip. Drops are
 * random, so until repeats an event up to a cap and stops as soon as the player's world holds any
 * entity.
 */
package lorvalor.mctcg.events;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.INBT;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.Test;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.ModTest;
import lorvalor.mctcg.capabilities.CapabilityCoin;

class EventsCoinsTest extends ModTest {

    /**
     * Serialises the player's coin capability to NBT so that two states can be compared by value.
     */
    static INBT state(PlayerEntity p) {
        return CapabilityCoin.CAPABILITY.getStorage().writeNBT(CapabilityCoin.CAPABILITY, CapabilityCoin.get(p), null);
    }

    /** Fires the event for p until a coin drops (at most n times; 5% x m per try gives n for 1e-6). */
    static List<Entity> until(PlayerEntity p, int n, Function<PlayerEntity, Event> f) {
        // Each player() builds a new world, so a fresh player's list starts empty.
        List<Entity> dropped = p.field_70170_p.entities;
        for (int i = 0; i < n && dropped.isEmpty(); i++)
            MinecraftForge.EVENT_BUS.post(f.apply(p));
        return dropped;
    }

    /** Breaking blocks drops a coin at the block centre; the count survives death and saving. */
    @Test
    void coinFromBreakSurvivesDeathAndSaving() {
        PlayerEntity old = player();
        List<Entity> dropped = until(old, 300, p -> new BlockEvent.BreakEvent(p.field_70170_p,
                new BlockPos(4, 64, -2), Blocks.field_150351_n.func_176223_P(), p));
        ItemEntity coin = (ItemEntity) dropped.get(0);
        assertEquals(MCTCG.mctcg_coin, coin.func_92059_d().func_77973_b());
        // The coin spawns at the block centre: 4, 64, -2 plus 0.5 on each axis gives 4.5, 64.5,
        // -1.5.
        assertArrayEquals(new double[] {4.5, 64.5, -1.5},
                new double[] {coin.func_226277_ct_(), coin.func_226278_cu_(), coin.func_226281_cx_()});
        PlayerEntity reborn = player();
        // A fresh player must differ from the one that earned coins, or the clone check below
        // would pass trivially.
        assertNotEquals(state(old), state(reborn));
        // The clone event, with its flag set to true, copies the old player's coin state onto the
        // new one.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(reborn, old, true));
        assertEquals(state(old), state(reborn));
        // A new provider loaded from the saved NBT writes out the same NBT, so save and load keep
        // every counted value.
        CapabilityCoin.CoinCapProvider loaded = new CapabilityCoin.CoinCapProvider();
        loaded.deserializeNBT(state(old));
        assertEquals(state(old), loaded.serializeNBT());
    }

    /** Every other coin source is heard and drops a coin now and then. */
    @Test
    void otherSourcesDropCoins() {
        ItemStack s = new ItemStack(MCTCG.mctcg_coin);
        // Nine sources, each posted for its own fresh player and world.
        List<Function<PlayerEntity, Event>> sources = Arrays.asList(
                p -> new BlockEvent.EntityPlaceEvent(p, p.field_70170_p, new BlockPos(0, 0, 0), Blocks.field_150348_b.func_176223_P()),
                p -> new AnimalTameEvent(EntityType.field_200795_i.func_200721_a(p.field_70170_p), p),
                p -> new PlayerEvent.ItemCraftedEvent(p, s, null),
                p -> new PlayerXpEvent.LevelChange(p, 1),
                p -> new ItemFishedEvent(p, new ArrayList<>()),
                p -> new AdvancementEvent(p),
                p -> new PlayerEvent.ItemSmeltedEvent(p, s),
                p -> new PlayerBrewedPotionEvent(p, s),
                p -> new PlayerWakeUpEvent(p, false, false));
        // Each source must drop an entity holding a coin within 350 posts. A source no handler
        // hears leaves the list empty and fails at get(0).
        for (Function<PlayerEntity, Event> f : sources)
            assertEquals(MCTCG.mctcg_coin, ((ItemEntity) until(player(), 350, f).get(0)).func_92059_d().func_77973_b());
    }
}
