/*
 * Gives potion effects to players whose Attributes hold particular runes, based on their
 * surroundings, and in one case replaces a nearby block. onPlayerTick turns each player's own tick
 * count into a position in a cycle of maxTickCooldown + 1 ticks. It calls fastStep every fifth
 * tick of that cycle and slowStep at the cycle's start. fastStep checks the blocks at and around
 * the player, while slowStep checks light, height, biome and dimension. Both steps return without
 * effect for a null player or world, or a world whose field_72995_K flag is set.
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
public class EventsRunes
{
	/**
	 * The ticking player's own tick count (field_70173_aa) drives the steps, so each player counts
	 * from 0 up to maxTickCooldown and starts again, whatever other players do.
	 */
	private static int maxTickCooldown = 100;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// Example: at a tick count of 303, 303 % 101 is 0, so both steps run; at 305 the value is
		// 2 and neither runs.
		int tickCooldown = event.player.field_70173_aa % (maxTickCooldown + 1);
		// With maxTickCooldown 100 the fast step fires at 0, 5, …, 95, 100. That is 21 times per
		// cycle of 101 ticks.
		if(tickCooldown % 5 == 0)
		{
			fastStep(event.player);
		}
		// The fast step has already run by this point, so a tick at count 0 runs both steps.
		if(tickCooldown > 0)
		{
			return;
		}
		// The slow step only runs on a tick that finds the count at 0, so it runs once every
		// maxTickCooldown + 1 ticks.
		Attributes attributes = new Attributes(event.player);
		// A player with no attributes skips slowStep, so slowStep can assume a non-empty set.
		if(!attributes.isEmpty())
		{
			slowStep(attributes, event.player);
		}
	}

	private static void fastStep(PlayerEntity player)
	{
		if(player == null || player.field_70170_p == null || player.field_70170_p.field_72995_K)
		{
			return;
		}

		// Reads the block at the player's position and at the neighbours given by func_177977_b
		// and func_177984_a, held as underblock and overblock.
		BlockPos pos = player.func_233580_cy_();
		Block underblock = player.field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c();
		Block block = player.field_70170_p.func_180495_p(pos).func_177230_c();
		Block overblock = player.field_70170_p.func_180495_p(pos.func_177984_a()).func_177230_c();

		// Each grant here lasts 100 ticks, and this step reruns every 5 ticks, so the effect keeps
		// being topped up while the player stays on a matching block. It runs out at most 100
		// ticks after leaving. The two false flags make the effect non-ambient and hide its
		// particles.
		if(underblock == Blocks.field_150348_b || underblock == Blocks.field_150347_e)
		{
			Attributes attributes = new Attributes(player);
			if(!attributes.isEmpty() && attributes.has(MCTCG.rune_silverfish_speed))
			{
				player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0, false, false));
			}
		}
		// Unlike the other tests, this one can also match the block at the player's own position.
		if(underblock == Blocks.field_196604_cC || block == Blocks.field_150433_aE)
		{
			Attributes attributes = new Attributes(player);
			if(!attributes.isEmpty() && attributes.has(MCTCG.rune_wolves_sprint))
			{
				player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0, false, false));
			}
		}

		if(underblock == Blocks.field_150424_aL)
		{
			Attributes attributes = new Attributes(player);
			if(!attributes.isEmpty() && attributes.has(MCTCG.rune_hoglin_onslaught))
			{
				player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0, false, false));
			}
		}

		// Y 50 splits the two water runes: at Y 50 only rune_fish_fins applies, and at Y 49 only
		// rune_deep_dweller applies.
		if(block == Blocks.field_150355_j || overblock == Blocks.field_150355_j)
		{
			Attributes attributes = new Attributes(player);
			if(!attributes.isEmpty())
			{
				if(pos.func_177956_o() >= 50 && attributes.has(MCTCG.rune_fish_fins))
				{
					player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0, false, false));
				}
				if(pos.func_177956_o() < 50 && attributes.has(MCTCG.rune_deep_dweller))
				{
					player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0, false, false));
				}
			}
		}
	}

	private static void slowStep(Attributes attributes, PlayerEntity player)
	{
		if(player == null || player.field_70170_p == null || player.field_70170_p.field_72995_K)
		{
			return;
		}

		// Effects here last 420 ticks, and this step repeats every 101 ticks, so they never lapse
		// while the condition holds and last about four more cycles after it stops.
		if(attributes.has(MCTCG.rune_lunar_sight))
		{
			// night + surface
			if(!player.field_70170_p.func_72935_r() && player.field_70170_p.func_175710_j(player.func_233580_cy_()))
			{
				player.func_195064_c(new EffectInstance(Effects.field_76439_r, 420, 0, false, false));
			}
		}

		if(attributes.has(MCTCG.rune_echolocation))
		{
			if(player.func_233580_cy_().func_177956_o() < 32 && !player.field_70170_p.func_175710_j(player.func_233580_cy_()))
			{
				player.func_195064_c(new EffectInstance(Effects.field_76439_r, 420, 0, false, false));
			}
		}

		// The roll comes before the rune check, so a holder of rune_aspect_of_diamond gets an
		// attempt about once every 10 cycles, roughly every 1010 ticks.
		if(Math.random() < 0.1)
		{
			if(attributes.has(MCTCG.rune_aspect_of_diamond))
			{
				BlockPos pos = null;
				// Stops at the first of at most 10 random positions whose block is
				// Blocks.field_150348_b; if none matches, nothing is placed.
				for(int i = 0; i < 10 && pos == null; i++)
				{
					// Each axis gets an offset of -5 + random * 10, a double from -5 up to just
					// under 5.
					BlockPos target = new BlockPos(player.func_233580_cy_()).func_177963_a(-5 + Math.random() * 10, -5 + Math.random() * 10, -5 + Math.random() * 10);
					if(player.field_70170_p.func_180495_p(target).func_177230_c() == Blocks.field_150348_b)
					{
						pos = target;
					}
				}

				if(pos != null)
				{
					player.field_70170_p.func_175656_a(pos, Blocks.field_150482_ag.func_176223_P());
				}
			}
		}

		// If any link in position, biome or registry name is null, all the biome and dimension
		// runes below are skipped.
		if(player.func_233580_cy_() != null && player.field_70170_p.func_226691_t_(player.func_233580_cy_()) != null && player.field_70170_p.func_226691_t_(player.func_233580_cy_()).getRegistryName() != null)
		{
			// Only the lowercased path is compared, mostly by substring, so a path such as
			// "deep_ocean" counts as ocean and "end_highlands" counts as end.
			String biome = player.field_70170_p.func_226691_t_(player.func_233580_cy_()).getRegistryName().func_110623_a().toLowerCase();
			RegistryKey<World> dim = player.field_70170_p.func_234923_W_();

			if(attributes.has(MCTCG.rune_of_the_dolphin))
			{
				if(biome.contains("ocean"))
				{
					player.func_195064_c(new EffectInstance(Effects.field_206827_D, 420, 1, false, false));
				}
			}

			if(attributes.has(MCTCG.rune_veteran_mountaineer))
			{
				if(biome.contains("mountain"))
				{
					player.func_195064_c(new EffectInstance(Effects.field_76422_e, 420, 0, false, false));
				}
			}

			if(biome.contains("end"))
			{
				if(attributes.has(MCTCG.rune_voidborn_might))
				{
					player.func_195064_c(new EffectInstance(Effects.field_76420_g, 420, 0, false, false));
				}
				if(attributes.has(MCTCG.rune_voidborn_pace))
				{
					player.func_195064_c(new EffectInstance(Effects.field_76424_c, 420, 0, false, false));
				}
				if(attributes.has(MCTCG.rune_voidborn_touch))
				{
					player.func_195064_c(new EffectInstance(Effects.field_76422_e, 420, 0, false, false));
				}
			}

			if(attributes.has(MCTCG.rune_basalt_affinity))
			{
				// An exact match, unlike the substring tests above.
				if(biome.equals("basalt_deltas"))
				{
					player.func_195064_c(new EffectInstance(Effects.field_76424_c, 420, 0, false, false));
					player.func_195064_c(new EffectInstance(Effects.field_76422_e, 420, 0, false, false));
				}
			}

			if(dim == World.field_234919_h_)
			{
				if(attributes.has(MCTCG.rune_nether_wonder))
				{
					player.func_195064_c(new EffectInstance(Effects.field_188425_z, 420, 0, false, false));
				}

				if(attributes.has(MCTCG.rune_of_the_firesoul))
				{
					player.func_195064_c(new EffectInstance(Effects.field_76426_n, 420, 3, false, false));
				}
			}

			if(dim == World.field_234918_g_)
			{
				if(attributes.has(MCTCG.rune_devoted_training))
				{
					// An 8% roll per slow step; the 105-tick effect just outlasts the 101-tick
					// cycle.
					if(Math.random() < 0.08)
					{
						player.func_195064_c(new EffectInstance(Effects.field_76428_l, 105, 0, false, false));
					}
				}
			}
		}
	}

}
