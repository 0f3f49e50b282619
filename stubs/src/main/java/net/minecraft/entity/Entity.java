// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider
{
	public World field_70170_p;
	public float field_70177_z;
	public int field_70173_aa;
	private double x, y, z;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	public final List<DamageSource> damageTaken = new ArrayList<>();

	/** Gathers the capabilities that AttachCapabilitiesEvent hands out for the new entity. */
	public Entity(EntityType<?> type, World world)
	{
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	public double func_226277_ct_()
	{
		return x;
	}

	public double func_226278_cu_()
	{
		return y;
	}

	public double func_226281_cx_()
	{
		return z;
	}

	public BlockPos func_233580_cy_()
	{
		return new BlockPos(x, y, z);
	}

	public Vector3d func_213303_ch()
	{
		return new Vector3d(x, y, z);
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Ignores the pitch in this stub, while Minecraft also sets it.
	 */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		func_70107_b(x, y, z);
		field_70177_z = yaw;
	}

	/**
	 * Records the source and returns true whatever the amount; Minecraft applies no damage in the
	 * base entity and returns false there.
	 */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return damageTaken.add(source);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
	{
		for(ICapabilityProvider provider : capabilities)
		{
			LazyOptional<T> found = provider.getCapability(cap, side);
			if(found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
