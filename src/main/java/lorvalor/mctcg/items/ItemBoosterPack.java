/*
 * Opens a booster-pack container for the player and uses up the held stack in the same action.
 */
package lorvalor.mctcg.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import lorvalor.mctcg.container.boosterpack.ContainerBoosterPack;

public class ItemBoosterPack extends Item
{
	public ItemBoosterPack(Item.Properties properties)
	{
		super(properties);
	}

	/**
	 * The container's range comes from the stack's "min" and "max" double tags, each falling back
	 * to 0.0 or 1.0 when absent. For example, a tag with only "max" 0.5 gives 0.0 to 0.5. SUCCESS
	 * is returned on both paths.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);

		if(!world.field_72995_K && player instanceof ServerPlayerEntity)
		{
			CompoundNBT nbt = stack.func_77978_p();
			double min = 0.0;
			double max = 1.0;

			if(nbt != null)
			{
				if(nbt.func_74764_b("min"))
				{
					min = nbt.func_74769_h("min");
				}
				if(nbt.func_74764_b("max"))
				{
					max = nbt.func_74769_h("max");
				}
			}
			NetworkHooks.openGui((ServerPlayerEntity)player, ContainerBoosterPack.getServerContainerProvider(player.field_71071_by, min, max));
			// Emptying the hand after opening means each pack opens only once; the result still
			// carries the stack read before clearing.
			player.func_184611_a(hand, ItemStack.field_190927_a);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, stack);
		}
		return new ActionResult<ItemStack>(ActionResultType.SUCCESS, stack);
	}

}
