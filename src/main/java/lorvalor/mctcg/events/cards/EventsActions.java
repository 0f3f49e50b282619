/*
 * Forge event handlers that give each player bonuses read from an Attributes object built from
 * that player at every event. The bonuses are extra drops when blocks break or mobs die, changed
 * results when snowballs, ender pearls and eggs land, farmland kept from trampling, and a water
 * bucket that stays full. Most handlers return early when the Attributes is empty, so a player
 * with no values costs only that lookup. onBlockBreak gathers the world, position and block
 * centre, and onBlockBreakIsCanceled picks the case and reports whether to cancel. The bucket
 * refill links two events through the shared refills map: a right-click records the hand, and the
 * player's next tick removes the entry and fills that hand.
 */
package lorvalor.mctcg.events.cards;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.fish.TropicalFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.EggEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.util.Attributes;
import lorvalor.mctcg.util.Util;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventsActions {

    /** Players whose water bucket is given back full on their next tick, with the hand that poured it. */
    private static final Map<PlayerEntity, Hand> refills = new ConcurrentHashMap<>();

    /**
     * Acts only when field_72995_K of the player's world is false and the player has at least one
     * attribute.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        PlayerEntity player = event.getPlayer();
        Attributes attributes = new Attributes(player);
        if (attributes.isEmpty() || player.field_70170_p.field_72995_K) {
            return;
        }

        BlockState state = event.getState();
        Block block = state.func_177230_c();
        World world = player.field_70170_p;
        BlockPos pos = event.getPos();
        // Centre of the broken block, e.g. pos (10, 64, -3) gives (10.5, 64.5, -2.5), so spawned
        // items appear in the middle of the block rather than at its corner.
        Vector3d centerPos = new Vector3d(pos.func_177958_n() + 0.5d, pos.func_177956_o() + 0.5d, pos.func_177952_p() + 0.5d);

        boolean canceled = onBlockBreakIsCanceled(event, world, block, state, pos, centerPos, attributes);
        // A true result counts only if the event is cancelable; then world.func_217377_a(pos,
        // false) is called right after cancelling, and a non-cancelable event skips both steps.
        if (event.isCancelable() && canceled) {
            event.setCanceled(true);
            world.func_217377_a(pos, false);
        }
    }

    /**
     * Walks an else-if chain, so a block matches at most one case; it spawns any bonus items at
     * centerPos and returns true only where the bonus should replace the normal break. event and
     * state are not read, and the two branches marked fall through end at the final return false.
     */
    public static boolean onBlockBreakIsCanceled(BlockEvent.BreakEvent event, World world, Block block, BlockState state, BlockPos pos, Vector3d centerPos, Attributes attributes) {
        // One roll decides every drop here: above 0.95 adds field_196656_g, 0.9 to 0.95 adds
        // field_196654_e, and above 0.85 also adds field_196650_c and cancels; e.g. 0.97 gives two
        // items and cancels, 0.87 gives one and cancels, 0.5 gives nothing.
        if (block == Blocks.field_150348_b && attributes.get(MCTCG.action_earth_alchemy) > 0) {
            double roll = Math.random();
            if (roll > 0.95) {
                Util.spawnItem(world, centerPos, new ItemStack(Blocks.field_196656_g));
            } else if (roll > 0.9) {
                Util.spawnItem(world, centerPos, new ItemStack(Blocks.field_196654_e));
            }
            if (roll > 0.85) {
                Util.spawnItem(world, centerPos, new ItemStack(Blocks.field_196650_c));
                return true;
            } else {
                return false;
            }
        }

        else if (block == Blocks.field_150365_q) {
            int val = attributes.get(MCTCG.action_diamond_prospector);
            // The chance is 0.005 per point, so 2 points give 1% per break; false is returned
            // either way, so the block breaks as usual.
            if (val > 0 && Math.random() < 0.005 * val) {
                Util.spawnItem(world, centerPos, new ItemStack(Items.field_151045_i));
            }
            return false;
        }

        else if (block == Blocks.field_150348_b) {
            // Reached for the same block as the first branch only when action_earth_alchemy is
            // zero or less; then action_vanishing_point cancels half of the breaks without
            // spawning anything.
            int val = attributes.get(MCTCG.action_vanishing_point);
            if (val > 0 && Math.random() < 0.5) {
                return true;
            }
            // fall through
        }

        else if (block == Blocks.field_150366_p) {
            int val = attributes.get(MCTCG.action_gold_prospector);
            // 0.1 per point, so 10 or more points drop every time; the count 1 +
            // (int)(Math.random() * 2) is 1 or 2.
            if (val > 0 && Math.random() < 0.1 * val) {
                Util.spawnItem(world, centerPos, new ItemStack(Items.field_151074_bl, 1 + (int)(Math.random() * 2)));
            }
            return false;
        }

        else if (block == Blocks.field_150369_x) {
            // Same pattern as the branch above, but (int)(Math.random() * 3) is 0, 1 or 2, so 1 to
            // 3 items drop.
            int val = attributes.get(MCTCG.action_lapis_prospector);
            if (val > 0 && Math.random() < 0.1 * val) {
                Util.spawnItem(world, centerPos, new ItemStack(Items.field_196128_bn, 1 + (int)(Math.random() * 3)));
            }
            return false;
        }

        else if (block == Blocks.field_150450_ax) {
            int val = attributes.get(MCTCG.action_redstone_prospector);
            if (val > 0 && Math.random() < 0.1 * val) {
                Util.spawnItem(world, centerPos, new ItemStack(Items.field_151137_ax, 1 + (int)(Math.random() * 3)));
            }
            return false;
        }

        else if (block == Blocks.field_196766_fg) {
            int val = attributes.get(MCTCG.action_quartz_prospector);
            if (val > 0 && Math.random() < 0.1 * val) {
                Util.spawnItem(world, centerPos, new ItemStack(Items.field_151128_bU, 1 + (int)(Math.random() * 3)));
            }
            return false;
        }

        else if (block == Blocks.field_150346_d) {
            int val = attributes.get(MCTCG.action_argil_pursuit);
            // All three must hold: a positive value, the 0.1-per-point roll, and
            // Util.blockIsNearBlock finding field_150355_j near pos; the roll comes first, so the
            // neighbour search runs only on a hit.
            if (val > 0 && Math.random() < 0.1 * val && Util.blockIsNearBlock(world, pos, Blocks.field_150355_j)) {
                Util.spawnItem(world, centerPos, new ItemStack(Items.field_151119_aD));
            }
            return false;
        }

        else if (block instanceof LeavesBlock) {
            int value = attributes.get(MCTCG.action_tree_lover);
            // Value 1 gives 10% and 2 or more gives 15%; zero or negative gives nothing. The roll
            // happens for any LeavesBlock, but only the six listed blocks map to an item, so other
            // leaves roll and drop nothing.
            if ((value == 1 && Math.random() < 0.10) || (value >= 2 && Math.random() < 0.15)) {
                if (block == Blocks.field_196572_aa) {
                    Util.spawnItem(world, centerPos, new ItemStack(Items.field_221596_x));
                } else if (block == Blocks.field_196647_Y) {
                    Util.spawnItem(world, centerPos, new ItemStack(Items.field_221594_v));
                } else if (block == Blocks.field_196574_ab) {
                    Util.spawnItem(world, centerPos, new ItemStack(Items.field_221597_y));
                } else if (block == Blocks.field_196648_Z) {
                    Util.spawnItem(world, centerPos, new ItemStack(Items.field_221595_w));
                } else if (block == Blocks.field_196642_W) {
                    Util.spawnItem(world, centerPos, new ItemStack(Items.field_221592_t));
                } else if (block == Blocks.field_196645_X) {
                    Util.spawnItem(world, centerPos, new ItemStack(Items.field_221593_u));
                }
            }
            // fall through
        }

        else if (block == Blocks.field_150426_aN && attributes.has(MCTCG.action_gentle_glowstone)) {
            Util.spawnItem(world, centerPos, new ItemStack(Items.field_151114_aO, 4));
            return true;
        }

        else if (block == Blocks.field_150351_n && attributes.has(MCTCG.action_grit_love)) {
            Util.spawnItem(world, centerPos, new ItemStack(Items.field_221550_C));
            return true;
        }

        // Reached by blocks with no case and by the two fall-through branches when they did not
        // return.
        return false;
    }

    /**
     * Cancels the trample for players whose Attributes has action_feather_feet, looked up by its
     * regName; a non-cancelable event is left as it is.
     */
    @SubscribeEvent
    public static void onFarmlandTrample(BlockEvent.FarmlandTrampleEvent event) {
        if (!(event.getEntity() instanceof PlayerEntity)) {
            return;
        }
        PlayerEntity player = (PlayerEntity) event.getEntity();
        Attributes attributes = new Attributes(player);
        if (attributes.isEmpty()) {
            return;
        }

        if (attributes.has(MCTCG.action_feather_feet.regName)) {
            if (!event.isCancelable()) {
                return;
            }
            event.setCanceled(true);
        }
    }

    /**
     * Only throwables whose owner from func_234616_v_ is a player count, and each throwable type
     * checks its own attribute.
     */
    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent.Throwable event) {
        World world = event.getEntity().field_70170_p;
        if (world.field_72995_K) {
            return;
        }

        ThrowableEntity entity = event.getThrowable();
        Entity shooter = entity.func_234616_v_();
        if (!(shooter instanceof PlayerEntity)) {
            return;
        }
        PlayerEntity player = (PlayerEntity) shooter;
        Attributes attributes = new Attributes(player);
        if (attributes.isEmpty()) {
            return;
        }

        if (event.getThrowable() instanceof SnowballEntity) {
            if (attributes.get(MCTCG.action_snow_piles) > 0) {
                BlockPos pos = entity.func_233580_cy_();
                // Snow is placed at the impact position only if world.func_175623_d(pos) holds and
                // the block below passes func_215682_a facing Direction.UP.
                if (world.func_175623_d(pos) && world.func_180495_p(pos.func_177977_b()).func_215682_a(world, pos.func_177977_b(), entity, Direction.UP)) {
                    world.func_175656_a(pos, Blocks.field_150433_aE.func_176223_P());
                }
            }
        }

        else if (event.getThrowable() instanceof EnderPearlEntity) {
            if (attributes.get(MCTCG.action_ender_ways) > 0) {
                // Spawns one field_151079_bi item at the pearl's coordinates; the pearl's own
                // impact is not cancelled.
                ItemEntity itemEntity = new ItemEntity(world, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
                itemEntity.func_92058_a(new ItemStack(Items.field_151079_bi));
                world.func_217376_c(itemEntity);
            }
        }

        else if (event.getThrowable() instanceof EggEntity) {
            // 0.33 per point, e.g. 3 points give 0.99; zero points give 0, which Math.random()
            // never goes below.
            double prob = 0.33 * attributes.get(MCTCG.action_fowl_play);
            if (Math.random() < prob) {
                ChickenEntity chickenEntity = EntityType.field_200795_i.func_200721_a(entity.field_70170_p);
                // The chicken gets age -24000, then the egg's position and its field_70177_z yaw
                // with zero pitch, before it is added to the world.
                chickenEntity.func_70873_a(-24000);
                chickenEntity.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, 0.0f);
                player.field_70170_p.func_217376_c(chickenEntity);
                // A directly hit entity still gets a zero-amount damage call attributed to the egg
                // and its owner, since the event is cancelled just below.
                if (event.getRayTraceResult() instanceof EntityRayTraceResult) {
                    ((EntityRayTraceResult)event.getRayTraceResult()).func_216348_a().func_70097_a(DamageSource.func_76356_a(entity, entity.func_234616_v_()), 0f);
                }
                if (event.isCancelable()) {
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Records a pending refill only; a second click before the player's next tick overwrites that
     * player's entry with the newer hand, so one bucket comes back.
     */
    @SubscribeEvent public static void onEntityRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack stack = event.getItemStack();
        if (stack.func_77973_b() == Items.field_151131_as) {
            LivingEntity entity = event.getEntityLiving();
            if (!(entity instanceof PlayerEntity)) {
                return;
            }
            PlayerEntity player = (PlayerEntity) entity;
            Attributes attributes = new Attributes(player);
            if (attributes.isEmpty()) {
                return;
            }
            int attr = attributes.get(MCTCG.action_carrying_water);
            if (attr == 0) {
                return;
            }

            // give the full bucket back on the player's next tick, on the game thread, after vanilla has emptied it
            refills.put(player, event.getHand());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // remove reads and clears the entry in one step, so each recorded click refills once;
        // players with no entry get null and nothing changes.
        Hand hand = refills.remove(event.player);
        if (hand != null) {
            event.player.func_184611_a(hand, new ItemStack(Items.field_151131_as));
        }
    }

    /**
     * Drops for the killer, who must be a player found through func_76346_g of the damage source.
     * Each check below runs on its own at 0.25 chance per point, with a second 20% roll for a
     * stack of 2; e.g. 2 points drop half the time, and 4 points always drop.
     */
    @SubscribeEvent
    public static void onLivingEntityDeath(LivingDeathEvent event) {
        if (event.getEntity().field_70170_p.field_72995_K) {
            return;
        }

        Entity source = event.getSource().func_76346_g();
        if (!(source instanceof PlayerEntity)) {
            return;
        }
        PlayerEntity player = (PlayerEntity) source;

        Entity entity = event.getEntity();

        Attributes attributes = new Attributes(player);
        if (attributes.isEmpty()) {
            return;
        }

        int calcium_mania = attributes.get(MCTCG.action_calcium_mania);
        if (calcium_mania > 0 && (entity instanceof ZombieEntity || entity instanceof SpiderEntity)) {
            if (Math.random() < 0.25 * calcium_mania) {
                Util.spawnItem(player.field_70170_p, entity.func_213303_ch(), Math.random() < 0.2 ? new ItemStack(Items.field_151103_aS, 2) : new ItemStack(Items.field_151103_aS));
            }
        }

        int colourful_fins = attributes.get(MCTCG.action_colourful_fins);
        if (colourful_fins > 0 && entity instanceof TropicalFishEntity) {
            if (Math.random() < 0.25 * colourful_fins) {
                // Util.randomDye() is called only in the branch the 20% roll picks, so one dye is
                // chosen per drop.
                Util.spawnItem(player.field_70170_p, entity.func_213303_ch(), Math.random() < 0.2 ? new ItemStack(Util.randomDye(), 2) : new ItemStack(Util.randomDye()));
            }
        }

        int creeping_rush = attributes.get(MCTCG.action_creeping_rush);
        if (creeping_rush > 0 && entity instanceof CreeperEntity) {
            if (Math.random() < 0.25 * creeping_rush) {
                Util.spawnItem(player.field_70170_p, entity.func_213303_ch(), Math.random() < 0.2 ? new ItemStack(Items.field_151102_aT, 2) : new ItemStack(Items.field_151102_aT));
            }
        }
    }

    /**
     * Works with a Mixin CallbackInfoReturnable: for a field_151131_as stack and a player with
     * action_carrying_water, setReturnValue makes the hooked method return a new full bucket;
     * otherwise the result is left alone. player is not read.
     */
    @SuppressWarnings("unused")
    public static void emptyBucket(Attributes attributes, ItemStack stack, PlayerEntity player, CallbackInfoReturnable<ItemStack> cir) {
        if (stack.func_77973_b() == Items.field_151131_as && attributes.has(MCTCG.action_carrying_water)) cir.setReturnValue(new ItemStack(Items.field_151131_as));
    }
}
