// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	public static final DamageSource field_76369_e = new DamageSource("drown", null, false);

	public final String field_76373_n;
	private final Entity trueSource;
	private final boolean projectile;

	private DamageSource(String type, Entity trueSource, boolean projectile)
	{
		this.field_76373_n = type;
		this.trueSource = trueSource;
		this.projectile = projectile;
	}

	/** Damage from a thrown projectile, credited to its shooter. */
	public static DamageSource func_76356_a(Entity source, Entity indirectEntity)
	{
		// The thrown entity itself is dropped; the host also keeps it as the direct source.
		return new DamageSource("thrown", indirectEntity, true);
	}

	public boolean func_76352_a()
	{
		return projectile;
	}

	public Entity func_76346_g()
	{
		return trueSource;
	}
}
