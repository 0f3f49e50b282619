// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity
{
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	public boolean creative;
	private final FoodStats foodStats = new FoodStats();

	public PlayerEntity(World world)
	{
		super(null, world);
	}

	/** One game tick: PlayerTickEvent START, the tick count goes up, then END. */
	public void func_70071_h_()
	{
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		field_70173_aa++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public ItemStack func_184586_b(Hand hand)
	{
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	public void func_184611_a(Hand hand, ItemStack stack)
	{
		if(hand == Hand.MAIN_HAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else
			field_71071_by.field_184439_c.set(0, stack);
	}

	public FoodStats func_71024_bL()
	{
		return foodStats;
	}

	public boolean func_184812_l_()
	{
		return creative;
	}

	/** Throws the stack into the world at the player. */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem)
	{
		if(stack.func_190926_b())
			return null;
		// traceItem is ignored and no toss event or throw motion occurs, unlike the host.
		ItemEntity entity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + 1.3, func_226281_cx_(), stack);
		field_70170_p.func_217376_c(entity);
		return entity;
	}

	/** Closes the open container, which runs its onContainerClosed. */
	public void func_71053_j()
	{
		if(field_71070_bA != null)
			field_71070_bA.func_75134_a(this);
		// Leaves null, where the host reverts to the player's own inventory container.
		field_71070_bA = null;
	}
}
