package lorvalor.mctcg.util;

import net.minecraft.block.Block;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Util {

    /**
     * False for null (Attributes passes null when the player has no deck) and for empty stacks.
     */
    public static boolean isValid(ItemStack stack) {
        return stack != null && !stack.func_190926_b();
    }

    /**
     * Adds an item entity holding the stack at pos.
     */
    public static void spawnItem(World world, Vector3d pos, ItemStack stack) {
        world.func_217376_c(new ItemEntity(world, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, stack));
    }

    /**
     * True when one of the six blocks touching pos by a face is the given block.
     */
    public static boolean blockIsNearBlock(World world, BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            if (world.func_180495_p(pos.func_177972_a(direction)).func_177230_c() == block) {
                return true;
            }
        }
        return false;
    }

    /**
     * One of the 16 dye items, each as likely.
     */
    public static Item randomDye() {
        DyeColor[] colours = DyeColor.values();
        return DyeItem.func_195961_a(colours[(int) (Math.random() * colours.length)]);
    }
}
