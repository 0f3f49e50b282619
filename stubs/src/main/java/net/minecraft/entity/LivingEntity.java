// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity
{
	private final Map<Effect, EffectInstance> activePotions = new HashMap<>();

	public LivingEntity(EntityType<?> type, World world)
	{
		super(type, world);
	}

	/**
	 * Always replaces an active effect of the same kind and returns true, while Minecraft can
	 * refuse the effect or merge it with one already active.
	 */
	public boolean func_195064_c(EffectInstance effect)
	{
		activePotions.put(effect.func_188419_a(), effect);
		return true;
	}

	public EffectInstance func_70660_b(Effect potion)
	{
		return activePotions.get(potion);
	}
}
