/*
 * Refreshes timed effect instances on players who carry certain runes. Each player tick derives a
 * count from the player's own tick counter. Every fifth count runs fastStep, which looks at the
 * blocks below, at and above the player and applies 20-tick effects. Count zero also builds an
 * Attributes from the player and, when it is not empty, runs slowStep, which applies 420-tick
 * effects based on daylight, height, biome name and dimension. Both steps return early on a null
 * player or world or when the world's field_72995_K flag is set, and the only class state is the
 * cycle length.
 */
package lorvalor.mctcg.events.cards;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.util.Attributes;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventsEnchants {

    /**
     * Cycles are counted in the ticking player's own ticks (field_70173_aa), so every player gets
     * its steps whatever other players, or the client, do.
     */
    private static int maxTickCooldown = 100;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The modulus is maxTickCooldown + 1, so a value of 100 gives the 101 counts 0 to 100;
        // tick 207 gives 207 % 101 = 5 and runs fastStep only, while tick 202 gives 0 and runs
        // both steps.
        int tickCooldown = event.player.field_70173_aa % (maxTickCooldown + 1);

        // short effects are refreshed every 5 counts, long ones once per full cooldown cycle
        if (tickCooldown % 5 == 0) {
            // Because the count jumps from 100 straight back to 0, two fastStep calls fall just
            // one tick apart at each wrap, for example at ticks 201 and 202.
            fastStep(event.player);
        }

        // The count runs from 0 up to 100 and then starts again. slowStep runs once per 101
        // ticks, and fastStep runs 21 times per cycle (at 0, 5, ... 100), once in the same event
        // as slowStep.
        if (tickCooldown > 0) {
            return;
        }

        // slowStep is handed this instance, whereas fastStep builds its own inside each block
        // branch that matches.
        Attributes attributes = new Attributes(event.player);
        if (!attributes.isEmpty())
            slowStep(attributes, event.player);
    }

    /**
     * Each branch tests its block condition before building an Attributes, so a player on none of
     * the listed blocks costs three block lookups and no Attributes. Several branches can match in
     * one call, and each applies its own instance of the same effect with the same duration and
     * amplifier.
     */
    private static void fastStep(PlayerEntity player) {

        if (player == null || player.field_70170_p == null || player.field_70170_p.field_72995_K) {
            return;
        }

        BlockPos pos = player.func_233580_cy_();
        Block underblock = player.field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c();
        Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();
        // overblock is used only by the last branch, which matches when either the player's own
        // block or this one equals the listed block.
        Block overblock = player.field_70170_p.func_180495_p(pos.func_177984_a()).func_177230_c();

        if (underblock == Blocks.field_150348_b || underblock == Blocks.field_150347_e) {
            Attributes attributes = new Attributes(player);
            if (!attributes.isEmpty()) {
                if (attributes.has(MCTCG.rune_silverfish_speed)) {
                    // Duration 20 outlasts the 5-tick gap between fastStep calls, so the effect
                    // is renewed before it runs out while the block condition still holds.
                    player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 0, false, false));
                }
            }
        }

        // Unlike the other branches, this one also accepts the player's own block, not only the
        // one beneath.
        if (underblock == Blocks.field_196604_cC || block == Blocks.field_150433_aE) {
            Attributes attributes = new Attributes(player);
            if (!attributes.isEmpty()) {
                if (attributes.has(MCTCG.rune_wolves_sprint)) {
                    player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 0, false, false));
                }
            }
        }

        if (underblock == Blocks.field_150424_aL) {
            Attributes attributes = new Attributes(player);
            if (!attributes.isEmpty()) {
                if (attributes.has(MCTCG.rune_hoglin_onslaught)) {
                    player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 0, false, false));
                }
            }
        }

        if (block == Blocks.field_150355_j || overblock == Blocks.field_150355_j) {
            Attributes attributes = new Attributes(player);
            if (!attributes.isEmpty()) {
                // The two height tests split at 50, so a y of exactly 50 goes to rune_fish_fins
                // and 49 to rune_deep_dweller, and at most one of the two applies per call.
                if(pos.func_177956_o() >= 50) {
                    if (attributes.has(MCTCG.rune_fish_fins)) {
                        player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 0, false, false));
                    }
                }
                if(pos.func_177956_o() < 50) {
                    if (attributes.has(MCTCG.rune_deep_dweller)) {
                        player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 0, false, false));
                    }
                }
            }
        }
    }

    /**
     * Called only from onPlayerTick at count zero with a non-empty Attributes, so the guard below
     * repeats fastStep's checks.
     */
    private static void slowStep(Attributes attributes, PlayerEntity player) {

        if (player == null || player.field_70170_p == null || player.field_70170_p.field_72995_K) {
            return;
        }

        if (attributes.has(MCTCG.rune_lunar_sight)) {
            if (!player.field_70170_p.func_72935_r() && player.field_70170_p.func_175710_j(player.func_233580_cy_())) {
                // Duration 420 stays well above the 101 ticks between slowStep refreshes.
                player.func_195064_c(new EffectInstance(Effects.field_76439_r, 420, 0, false, false));
            }
        }

        // Both this rune and rune_lunar_sight need func_72935_r to be false but opposite
        // func_175710_j results, and this one also needs a y below 32, so one position never
        // satisfies both.
        if (attributes.has(MCTCG.rune_echolocation)) {
            if (!player.field_70170_p.func_72935_r() && player.func_233580_cy_().func_177956_o() < 32 && !player.field_70170_p.func_175710_j(player.func_233580_cy_())) {
                player.func_195064_c(new EffectInstance(Effects.field_76439_r, 420, 0, false, false));
            }
        }

        // If the position, the biome or its registry name is null, every biome and dimension rune
        // below is skipped until the next cycle.
        if (player.func_233580_cy_() != null && player.field_70170_p.func_226691_t_(player.func_233580_cy_()) != null && player.field_70170_p.func_226691_t_(player.func_233580_cy_()).getRegistryName() != null) {
            // Lowercasing lets the contains and equals tests below compare against lowercase
            // literals.
            String biome = player.field_70170_p.func_226691_t_(player.func_233580_cy_()).getRegistryName().func_110623_a().toLowerCase();
            RegistryKey<World> dim = player.field_70170_p.func_234923_W_();

            if (attributes.has(MCTCG.rune_of_the_dolphin) && biome.contains("ocean")) {
                // Amplifier 1 is one level above the fast-step runes that use the same effect.
                player.func_195064_c(new EffectInstance(Effects.field_76424_c, 420, 1, false, false));
            }

            if (attributes.has(MCTCG.rune_veteran_mountaineer) && biome.contains("mountain")) {
                player.func_195064_c(new EffectInstance(Effects.field_76422_e, 420, 0, false, false));
            }

            // This is a substring test, so any biome whose lowercased name contains these letters
            // qualifies, and one player can receive all three voidborn effects in the same call.
            if (biome.contains("end")) {
                if (attributes.has(MCTCG.rune_voidborn_might)) {
                    player.func_195064_c(new EffectInstance(Effects.field_76420_g, 420, 0, false, false));
                }
                if (attributes.has(MCTCG.rune_voidborn_pace)) {
                    player.func_195064_c(new EffectInstance(Effects.field_76424_c, 420, 0, false, false));
                }
                if (attributes.has(MCTCG.rune_voidborn_touch)) {
                    player.func_195064_c(new EffectInstance(Effects.field_76422_e, 420, 0, false, false));
                }
            }

            // An exact match, unlike the substring tests above, and both effects use amplifier 0.
            if (attributes.has(MCTCG.rune_basalt_affinity) && biome.equals("basalt_deltas")) {
                player.func_195064_c(new EffectInstance(Effects.field_76424_c, 420, 0, false, false));
                player.func_195064_c(new EffectInstance(Effects.field_76422_e, 420, 0, false, false));
            }

            // Dimension keys are compared by reference against World's static keys.
            if (dim == World.field_234919_h_) {
                if (attributes.has(MCTCG.rune_nether_wonder)) {
                    player.func_195064_c(new EffectInstance(Effects.field_188425_z, 420, 0, false, false));
                }
                if (attributes.has(MCTCG.rune_of_the_firesoul)) {
                    // Amplifier 3 is the highest level used in this class.
                    player.func_195064_c(new EffectInstance(Effects.field_76426_n, 420, 3, false, false));
                }
            }

            // This key differs from the one tested above, so this rune never applies in the same
            // call as the two runes in that block.
            if (dim == World.field_234918_g_ && attributes.has(MCTCG.rune_magical_perception)) {
                player.func_195064_c(new EffectInstance(Effects.field_180152_w, 420, 0, false, false));
            }
        }
    }
}
