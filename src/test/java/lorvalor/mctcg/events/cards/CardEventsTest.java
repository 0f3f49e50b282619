/*
 * Exercises the card effects through the Forge event bus, player ticks and one direct handler
 * call. Each case builds a player whose deckbox holds a given card list, posts events or ticks,
 * and then checks the world, the dropped items, the event state or the potion effects. Card order
 * matters: source cards listed before an effect card pay for it, and an effect listed ahead of its
 * sources does nothing. The helpers share the fixed position AT; breaking places the block there
 * before building the event, and dropped sums the dropped stacks of one item.
 */
package lorvalor.mctcg.events.cards;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.ModTest;
import lorvalor.mctcg.util.Attributes;

class CardEventsTest extends ModTest {

    static final BlockPos AT = new BlockPos(0, 64, 0);

    /**
     * Returns the bus result, which is true when a handler cancelled the event. The tests use it
     * to tell whether a card acted.
     */
    static boolean post(Event e) {
        return MinecraftForge.EVENT_BUS.post(e);
    }

    static BlockEvent.BreakEvent breaking(PlayerEntity p, Block b) {
        // The block is set first so that handlers reading the world find it at AT.
        p.field_70170_p.func_175656_a(AT, b.func_176223_P());
        return new BlockEvent.BreakEvent(p.field_70170_p, AT, b.func_176223_P(), p);
    }

    static int dropped(PlayerEntity p, Item item) {
        int n = 0;
        // Every entity in the world is cast to ItemEntity, so only item drops may be present
        // there.
        for (Entity e : p.field_70170_p.entities)
            if (((ItemEntity) e).func_92059_d().func_77973_b() == item)
                n += ((ItemEntity) e).func_92059_d().func_190916_E();
        return n;
    }

    static void tick(PlayerEntity p, int n) {
        for (int i = 0; i < n; i++)
            p.func_70071_h_();
    }

    /** Action cards: gravel and glowstone drops, no trampling, snow piles, a bucket refilled on the next tick. */
    @Test
    void actionCards() {
        // Soil 4 pays for Grit Love: the break is cancelled, AT ends up empty, and exactly one
        // Items.field_221550_C drops.
        PlayerEntity p = playerWithDeck(MCTCG.source_soil_4, MCTCG.action_grit_love);
        assertTrue(post(breaking(p, Blocks.field_150351_n)));
        assertTrue(p.field_70170_p.func_175623_d(AT));
        assertEquals(1, dropped(p, Items.field_221550_C));
        // Lava 1 and Mind 1 pay for Gentle Glowstone, and the break drops 4 of
        // Items.field_151114_aO.
        p = playerWithDeck(MCTCG.source_lava_1, MCTCG.source_mind_1, MCTCG.action_gentle_glowstone);
        assertTrue(post(breaking(p, Blocks.field_150426_aN)));
        assertEquals(4, dropped(p, Items.field_151114_aO));
        p = playerWithDeck(MCTCG.source_fauna_1, MCTCG.action_feather_feet);
        // Fauna 1 pays for Feather Feet, which cancels the trample event.
        assertTrue(post(new BlockEvent.FarmlandTrampleEvent(p.field_70170_p, AT, Blocks.field_150346_d.func_176223_P(), 1f, p)));
        p = playerWithDeck(MCTCG.source_water_2, MCTCG.action_snow_piles);
        // Stone at AT with the player just above it. The snowball hitting AT must put
        // Blocks.field_150433_aE on the block above AT.
        p.field_70170_p.func_175656_a(AT, Blocks.field_150348_b.func_176223_P());
        p.func_70107_b(0.5, 65, 0.5);
        post(new ProjectileImpactEvent.Throwable(new SnowballEntity(p.field_70170_p, p), new BlockRayTraceResult(AT)));
        assertSame(Blocks.field_150433_aE, p.field_70170_p.func_180495_p(AT.func_177984_a()).func_177230_c());
        p = playerWithDeck(MCTCG.source_water_3, MCTCG.source_mind_1, MCTCG.action_carrying_water);
        // The callback is built cancellable so emptyBucket can set a return value. The handler is
        // called directly, and the returned stack must be the same bucket item it was given.
        CallbackInfoReturnable<ItemStack> cir = new CallbackInfoReturnable<>("x", true);
        EventsActions.emptyBucket(new Attributes(p), new ItemStack(Items.field_151131_as), p, cir);
        assertSame(Items.field_151131_as, cir.getReturnValue().func_77973_b());
        // After a right-click with the bucket in hand, the hand is emptied. The next tick must put
        // the bucket back in the main hand.
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151131_as));
        post(new PlayerInteractEvent.RightClickBlock(p, Hand.MAIN_HAND, AT, new BlockRayTraceResult(AT)));
        p.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        tick(p, 1);
        assertSame(Items.field_151131_as, p.func_184586_b(Hand.MAIN_HAND).func_77973_b());
    }

    /** Fate cards: drowning paid with food while there is food, feline falls, nether dweller speed in the Nether only. */
    @Test
    void fateCards() {
        // Water 3 and Fauna 1 pay for Aquatic Mammal: the 3 damage is cancelled and set to 0, paid
        // from food, which drops below 20.
        PlayerEntity p = playerWithDeck(MCTCG.source_water_3, MCTCG.source_fauna_1, MCTCG.fate_aquatic_mammal);
        LivingHurtEvent hurt = new LivingHurtEvent(p, DamageSource.field_76369_e, 3f);
        assertTrue(post(hurt));
        assertEquals(0f, hurt.getAmount());
        assertTrue(p.func_71024_bL().func_75116_a() < 20);
        // func_75113_a(40) is repeated until the food level reaches 0. With no food left, the same
        // hurt is neither cancelled nor reduced.
        while (p.func_71024_bL().func_75116_a() > 0)
            p.func_71024_bL().func_75113_a(40);
        hurt = new LivingHurtEvent(p, DamageSource.field_76369_e, 3f);
        assertFalse(post(hurt));
        assertEquals(3f, hurt.getAmount());
        p = playerWithDeck(MCTCG.source_fauna_1, MCTCG.source_mind_1, MCTCG.rune_feline_grace);
        // Starting from multipliers of 1 and 0.8, a fall of 3 ends at 0.1 and a fall of 10 at 0.4.
        LivingFallEvent shortFall = new LivingFallEvent(p, 3f, 1f);
        LivingFallEvent longFall = new LivingFallEvent(p, 10f, 0.8f);
        post(shortFall);
        post(longFall);
        assertEquals(0.1f, shortFall.getDamageMultiplier());
        assertEquals(0.4f, longFall.getDamageMultiplier());
        p = playerWithDeck(MCTCG.source_lava_1, MCTCG.source_lava_1, MCTCG.fate_nether_dweller);
        // Moving into World.field_234919_h_ gives the effect with func_76458_c of 1. A new player
        // is used for the move out of it, so no earlier effect can carry over.
        post(new PlayerEvent.PlayerChangedDimensionEvent(p, World.field_234918_g_, World.field_234919_h_));
        assertEquals(1, p.func_70660_b(Effects.field_76424_c).func_76458_c());
        p = playerWithDeck(MCTCG.source_lava_1, MCTCG.source_lava_1, MCTCG.fate_nether_dweller);
        post(new PlayerEvent.PlayerChangedDimensionEvent(p, World.field_234919_h_, World.field_234920_i_));
        assertNull(p.func_70660_b(Effects.field_76424_c));
    }

    /** Rune cards: speed on stone, dolphin's grace in an ocean for each player ticking in turn, stone nearby turned to diamond ore. */
    @Test
    void runeCards() {
        PlayerEntity p = playerWithDeck(MCTCG.source_soil_4, MCTCG.source_mob_1, MCTCG.rune_silverfish_speed);
        p.field_70170_p.func_175656_a(AT, Blocks.field_150348_b.func_176223_P());
        p.func_70107_b(0.5, 65, 0.5);
        // Five ticks standing on stone are enough for the effect to appear.
        tick(p, 5);
        assertNotNull(p.func_70660_b(Effects.field_76424_c));
        // Each diver gets its own world set to an ocean biome. All of them tick once before any is
        // checked, so each tick must apply the effect on its own, not only the first player's.
        PlayerEntity[] divers = new PlayerEntity[3];
        for (int i = 0; i < divers.length; i++) {
            divers[i] = playerWithDeck(MCTCG.source_water_3, MCTCG.source_fauna_1, MCTCG.rune_of_the_dolphin);
            divers[i].field_70170_p.biome = new Biome().setRegistryName("ocean");
        }
        for (PlayerEntity diver : divers)
            tick(diver, 1);
        for (PlayerEntity diver : divers)
            assertNotNull(diver.func_70660_b(Effects.field_206827_D));
        p = playerWithDeck(MCTCG.source_soil_4, MCTCG.source_mind_1, MCTCG.rune_aspect_of_diamond);
        p.func_70107_b(0.5, 64, 0.5);
        // An 11 × 11 × 11 cube of stone, 1331 blocks around AT, gives the rune stone to change.
        for (int x = -5; x <= 5; x++)
            for (int y = -5; y <= 5; y++)
                for (int z = -5; z <= 5; z++)
                    p.field_70170_p.func_175656_a(AT.func_177963_a(x, y, z), Blocks.field_150348_b.func_176223_P());
        boolean diamond = false;
        // Up to 132 rounds of 101 ticks, 13332 ticks in all. The loop stops at the first
        // Blocks.field_150482_ag anywhere among the world's blocks.
        for (int i = 0; i < 132 && !diamond; i++) {
            tick(p, 101);
            diamond = p.field_70170_p.blocks.values().stream().anyMatch(s -> s.func_177230_c() == Blocks.field_150482_ag);
        }
        assertTrue(diamond);
    }

    /** A card its earlier sources cannot pay does nothing; a player without a deckbox is left alone. */
    @Test
    void unpaidOrNoDeckDoesNothing() {
        // Grit Love listed before its soil source goes unpaid: the break is not cancelled, the
        // block stays and nothing drops.
        PlayerEntity p = playerWithDeck(MCTCG.action_grit_love, MCTCG.source_soil_4);
        assertFalse(post(breaking(p, Blocks.field_150351_n)));
        assertFalse(p.field_70170_p.func_175623_d(AT));
        assertEquals(0, dropped(p, Items.field_221550_C));
        // A player with no deckbox: none of these events is cancelled, the fall multiplier stays
        // 1, and neither the dimension change nor 101 ticks leaves the effect.
        p = player();
        assertFalse(post(breaking(p, Blocks.field_150351_n)));
        assertFalse(post(new BlockEvent.FarmlandTrampleEvent(p.field_70170_p, AT, Blocks.field_150346_d.func_176223_P(), 1f, p)));
        assertFalse(post(new LivingHurtEvent(p, DamageSource.field_76369_e, 3f)));
        LivingFallEvent fall = new LivingFallEvent(p, 3f, 1f);
        post(fall);
        assertEquals(1f, fall.getDamageMultiplier());
        post(new PlayerEvent.PlayerChangedDimensionEvent(p, World.field_234918_g_, World.field_234919_h_));
        tick(p, 101);
        assertNull(p.func_70660_b(Effects.field_76424_c));
    }
}
