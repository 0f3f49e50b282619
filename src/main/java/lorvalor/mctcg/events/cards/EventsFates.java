/*
 * Forge handlers that apply fate and rune effects from a player's Attributes: changed damage,
 * scaled fall damage, and potion effects on reaching one dimension. onLivingAttack and onHurtEvent
 * both handle aquatic_mammal for the same damage source at two stages of damage, paying with food
 * values instead of health. None of these handlers returns early on an empty Attributes; each
 * check simply fails.
 */
package lorvalor.mctcg.events.cards;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.util.Attributes;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventsFates {

    /**
     * While food.func_75116_a() is above zero, the attack costs food.func_75113_a(1) and is
     * cancelled; at zero the damage goes through.
     */
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity)) {
            return;
        }
        if (event.getEntityLiving().field_70170_p.field_72995_K) {
            return;
        }
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        Attributes attributes = new Attributes(player);

        if (attributes.has(MCTCG.fate_aquatic_mammal) && event.getSource() == DamageSource.field_76369_e) {
            FoodStats food = player.func_71024_bL();
            if (food.func_75116_a() > 0) {
                food.func_75113_a(1);
                if (event.isCancelable()) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onHurtEvent(LivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity)) {
            return;
        }
        if (event.getEntityLiving().field_70170_p.field_72995_K) {
            return;
        }
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        Attributes attributes = new Attributes(player);

        if (attributes.has(MCTCG.fate_aquatic_mammal) && event.getSource() == DamageSource.field_76369_e) {
            FoodStats food = player.func_71024_bL();
            // func_75119_b(0f) runs before func_75113_a gets twice the damage, e.g. 3 damage
            // passes 6; the amount is also set to 0, so the damage is gone even if the event
            // cannot be cancelled.
            if (food != null && food.func_75116_a() > 0) {
                food.func_75119_b(0f);
                food.func_75113_a(2 * event.getAmount());
                if (event.isCancelable()) {
                    event.setCanceled(true);
                }
                event.setAmount(0f);
            }
        }

        int fateAuraOfTheWind = attributes.get(MCTCG.fate_aura_of_the_wind);
        if (fateAuraOfTheWind > 0) {
            // Half of the hits whose source passes func_76352_a have their amount zeroed rather
            // than cancelled, with func_75113_a(-1) called on the food stats.
            if (event.getSource().func_76352_a() && Math.random() < 0.5) {
                event.setAmount(0f);
                player.func_71024_bL().func_75113_a(-1);
            }
        }

        // Runs only when the source's func_76346_g is a living entity. 20 * 61 is 1220 ticks, 61
        // seconds at 20 ticks per second, at amplifier 0 with both flags false. The two rolls are
        // separate, so one hit can give both effects.
        if (event.getSource().func_76346_g() instanceof LivingEntity) {
            if (attributes.has(MCTCG.fate_of_the_bear) && Math.random() < 0.5) {
                player.func_195064_c(new EffectInstance(Effects.field_76420_g, 20 * 61, 0, false, false));
            }
            if (attributes.has(MCTCG.fate_of_the_goat)&& Math.random() < 0.1) {
                player.func_195064_c(new EffectInstance(Effects.field_76444_x, 20 * 61, 0, false, false));
            }
        }
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity)) {
            return;
        }
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        Attributes attributes = new Attributes(player);

        // Falls of 5 or less replace the multiplier with 0.1 and ignore any earlier change; longer
        // falls halve the current multiplier, e.g. 1.0 becomes 0.5.
        if (attributes.has(MCTCG.rune_feline_grace)) {
            if (event.getDistance() <= 5.0f) {
                event.setDamageMultiplier(0.1f);
            } else {
                event.setDamageMultiplier(0.5f * event.getDamageMultiplier());
            }
        }
    }

    @SubscribeEvent
    public static void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // The nether fates act only when the player arrives in the Nether.
        if (event.getTo() != World.field_234919_h_) {
            return;
        }
        PlayerEntity player = event.getPlayer();
        Attributes attributes = new Attributes(player);
        // Each fate is checked on its own, so one arrival can give several effects. 20 * 300 is
        // 6000 ticks (five minutes), except nether_spirit at 200 ticks, and nether_dweller is the
        // only one at amplifier 1.
        int val = attributes.get(MCTCG.fate_nether_dweller);
        if (val > 0) {
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 20 * 300, 1, false, false));
        }

        val = attributes.get(MCTCG.fate_nether_juggernaut);
        if (val > 0) {
            player.func_195064_c(new EffectInstance(Effects.field_76429_m, 20 * 300, 0, false, false));
        }

        val = attributes.get(MCTCG.fate_nether_spirit);
        if (val > 0) {
            player.func_195064_c(new EffectInstance(Effects.field_76428_l, 20 * 10, 0, false, false));
        }

        val = attributes.get(MCTCG.fate_nether_flame);
        if (val > 0) {
            player.func_195064_c(new EffectInstance(Effects.field_76426_n, 20 * 300, 0, false, false));
        }

        val = attributes.get(MCTCG.fate_nether_disciple);
        if (val > 0) {
            player.func_195064_c(new EffectInstance(Effects.field_188425_z, 20 * 300, 0, false, false));
        }
    }
}
