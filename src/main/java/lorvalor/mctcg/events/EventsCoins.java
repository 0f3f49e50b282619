/*
 * Gives players a coin capability and, on server-side gameplay events, may drop a coin item into
 * the world. Forge calls the static handlers. The capability is attached to each PlayerEntity and
 * carried over to the new player entity when a player dies and is cloned. The event handlers feed
 * the three tryGetCoin overloads: the block overload turns a position into block-centre
 * coordinates, and the multiplier overload uses the player's own position. Both end in the
 * five-argument overload, which asks the capability whether a coin is due and, if so, records it
 * and spawns one coin stack at the given point.
 */
package lorvalor.mctcg.events;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.capabilities.CapabilityCoin;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventsCoins {

    @SubscribeEvent
    public static void attachEventCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only player entities get a CoinCapProvider, under the key mctcg:coin_cap.
        if (event.getObject() instanceof PlayerEntity) {
            event.addCapability(new ResourceLocation("mctcg", "coin_cap"), new CapabilityCoin.CoinCapProvider());
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {

        // Copying happens only for a clone caused by death and only when
        // event.getEntity().field_70170_p.field_72995_K is false; other clones return here.
        if (!event.isWasDeath() || event.getEntity().field_70170_p.field_72995_K) {
            return;
        }

        LazyOptional<CapabilityCoin> oldCoinCap = event.getOriginal().getCapability(CapabilityCoin.CAPABILITY);
        // Values are copied only if both the original and the new player expose the capability; if
        // either is absent, the new player keeps its own state.
        oldCoinCap.ifPresent(oldCap -> {
            LazyOptional<CapabilityCoin> newCoinCap = event.getPlayer().getCapability(CapabilityCoin.CAPABILITY);
            newCoinCap.ifPresent(newCap -> newCap.copyFrom(oldCap));
        });
    }

    @SubscribeEvent
    public static void coinOnBlockBreak(BlockEvent.BreakEvent event) {
        tryGetCoin(event.getPlayer(), event.getPos());
    }

    @SubscribeEvent
    public static void coinOnBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        // Only placements made by a player count; any other placing entity is ignored.
        PlayerEntity player = event.getEntity() instanceof PlayerEntity ? (PlayerEntity) event.getEntity() : null;
        if (player != null) {
            tryGetCoin(player, event.getPos());
        }
    }

    @SubscribeEvent
    public static void coinOnAnimalTamed(AnimalTameEvent event) {
        // The coin drops where the tamed animal is, using the animal's func_226277_ct_,
        // func_226278_cu_ and func_226281_cx_ values as x, y and z, with a multiplier of 1.5.
        tryGetCoin(event.getTamer(), event.getAnimal().func_226277_ct_(), event.getAnimal().func_226278_cu_(), event.getAnimal().func_226281_cx_(), 1.5);
    }

    @SubscribeEvent
    public static void coinOnItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        // These multiplier-only handlers drop the coin at the player, with values from 0.8 for
        // crafting up to 10 for level changes and advancements.
        tryGetCoin(event.getPlayer(), 0.8);
    }

    @SubscribeEvent
    public static void coinOnLevelUp(PlayerXpEvent.LevelChange event) {
        tryGetCoin(event.getPlayer(), 10);
    }

    @SubscribeEvent
    public static void coinOnItemFished(ItemFishedEvent event) {
        tryGetCoin(event.getPlayer(), 2);
    }

    @SubscribeEvent
    public static void coinOnAdvancement(AdvancementEvent event) {
        tryGetCoin(event.getPlayer(), 10);
    }

    @SubscribeEvent
    public static void coinOnItemsSmelted(PlayerEvent.ItemSmeltedEvent event) {
        tryGetCoin(event.getPlayer(), 1.5);
    }

    @SubscribeEvent
    public static void coinOnPotionBrewed(PlayerBrewedPotionEvent event) {
        tryGetCoin(event.getPlayer(), 2);
    }

    @SubscribeEvent
    public static void coinOnPlayerWakeUp(PlayerWakeUpEvent event) {
        tryGetCoin(event.getPlayer(), 3);
    }
    
    private static void tryGetCoin(PlayerEntity player, BlockPos pos) {
        // A break event can carry no player, so null returns before any lookup; block breaks and
        // placements always use multiplier 1.
        if (player == null) {
            return;
        }
        // Adding 0.5 to each coordinate puts the coin in the middle of the block: a position of
        // 10, 64, -3 gives 10.5, 64.5, -2.5.
        tryGetCoin(player, pos.func_177958_n()+0.5, pos.func_177956_o()+0.5, pos.func_177952_p()+0.5, 1);
    }

    private static void tryGetCoin(PlayerEntity player, double multiplier) {
        tryGetCoin(player, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), multiplier);
    }
    
    private static void tryGetCoin(PlayerEntity player, double x, double y, double z, double multiplier) {
        // Nothing is decided or spawned when player.field_70170_p.field_72995_K is true, the same
        // test onPlayerClone makes.
        if (player.field_70170_p.field_72995_K) {
            return;
        }

        CapabilityCoin coinCap = CapabilityCoin.get(player);
        // A player without the capability gets no coin; the multiplier goes unchanged to
        // willGetCoin, which makes the decision.
        if (coinCap != null && coinCap.willGetCoin(multiplier)) {
            // On a coin, reset and then increaseCoinsReceived(1) are called on the capability
            // before exactly one coin item is handed to func_217376_c.
            coinCap.reset();
            coinCap.increaseCoinsReceived(1);
            player.field_70170_p.func_217376_c(new ItemEntity(player.field_70170_p, x, y, z, new ItemStack(MCTCG.mctcg_coin)));
        }
    }
}
