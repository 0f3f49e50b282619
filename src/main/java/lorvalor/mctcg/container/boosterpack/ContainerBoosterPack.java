/*
 * Builds a booster-pack screen with three card slots above the player inventory. The server
 * provider passes a min and max, and the constructor fills the slots with random cards from ranges
 * that shift down for the earlier slots. The client constructor passes -1 for both, so no cards
 * are rolled on that side. On close, the stack in each of the three slots is handed to keepIfValid
 * after the base close logic.
 */
package lorvalor.mctcg.container.boosterpack;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.container.ContainerWithDefaultPlayerInventory;

public class ContainerBoosterPack extends ContainerWithDefaultPlayerInventory {

    public static final String CONTAINER_BOOSTER_PACK = "container_boosterpack";
    private static final ITextComponent TITLE = new StringTextComponent("Booster Pack");

    @ObjectHolder("mctcg:" + CONTAINER_BOOSTER_PACK) public static ContainerType<ContainerBoosterPack> TYPE;

    private IItemHandler cardSlots;

    public ContainerBoosterPack(int id, PlayerInventory playerInv, PacketBuffer extraData) {
        // Passing -1 for both fails the min >= 0 test below, so this path only lays out the slots.
        this(id, playerInv, -1, -1);
    }

    private ContainerBoosterPack(int id, PlayerInventory playerInventory, double min, double max) {
        super(TYPE, id, playerInventory, 8, 60, TITLE, 3, ItemStack.field_190927_a);

        this.cardSlots = new ItemStackHandler(3);
        // Lays out a box of 3 columns by 1 row over the handler, starting at slot index 0.
        addSlotBox(0, 16, 16, cardSlots, 3, 1, 64, -1);

        // Rolling needs min >= 0 and max > 0. With min 2 and max 5, slot 0 draws from (0, 4), slot
        // 1 from (1, 5) and slot 2 from (2, 5).
        if(min >= 0 && max > 0) {
            ItemStack stack1 = MCTCG.getRandomCard(min - 2, max - 1);
            cardSlots.insertItem(0, stack1, false);
            ItemStack stack2 = MCTCG.getRandomCard(min - 1, max);
            // A card with the same item as the one before it is not inserted, so that slot stays
            // empty. Slot 2 is compared only with stack2, so it can still hold the same item as
            // slot 0.
            if(stack1.func_77973_b() != stack2.func_77973_b())
                cardSlots.insertItem(1, stack2, false);
            ItemStack stack3 = MCTCG.getRandomCard(min, max);
            if(stack2.func_77973_b() != stack3.func_77973_b())
                cardSlots.insertItem(2, stack3, false);
        }
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        keepIfValid(player, cardSlots.getStackInSlot(0));
        keepIfValid(player, cardSlots.getStackInSlot(1));
        keepIfValid(player, cardSlots.getStackInSlot(2));
    }

    /**
     * One-slot handler whose isItemValid accepts only stacks of MCTCG.mctcg_coin.
     */
    class BoosterStackHandler extends ItemStackHandler {
        public BoosterStackHandler() {
            super(1);
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return stack.func_77973_b() == MCTCG.mctcg_coin;
        }
    }


    public static SimpleNamedContainerProvider getServerContainerProvider(PlayerInventory playerInv, double min, double max) {
        // The lambda ignores its own playerInventory argument and builds the container from the
        // captured playerInv, min and max.
        return new SimpleNamedContainerProvider((id, playerInventory, serverPlayer) -> new ContainerBoosterPack(id, playerInv, min, max), TITLE);
    }


}
