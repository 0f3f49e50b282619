package lorvalor.mctcg.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.SlotItemHandler;

import lorvalor.mctcg.util.Util;

/**
 * Base of the mod's containers. Slots 0 to 35 are the player's: the 27 main slots, then the 9
 * hotbar slots. The container's own size slots, added by the subclass, follow from 36.
 */
public abstract class ContainerWithDefaultPlayerInventory extends Container {

    private static final int PLAYER_SLOTS = 36;

    private final ITextComponent title;
    private final int size;

    /**
     * stack is the item the container was opened from, or EMPTY. The player slot holding it
     * cannot be taken from while the container is open.
     */
    public ContainerWithDefaultPlayerInventory(ContainerType<?> type, int id, PlayerInventory playerInv, int invX, int invY, ITextComponent title, int size, ItemStack stack) {
        super(type, id);
        this.title = title;
        this.size = size;

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addPlayerSlot(playerInv, 9 + row * 9 + col, invX + col * 18, invY + row * 18, stack);
            }
        }
        for (int col = 0; col < 9; col++) {
            addPlayerSlot(playerInv, col, invX + col * 18, invY + 58, stack);
        }
    }

    private void addPlayerSlot(PlayerInventory playerInv, int index, int x, int y, ItemStack stack) {
        func_75146_a(new Slot(playerInv, index, x, y) {
            @Override
            public boolean func_82869_a(PlayerEntity player) {
                return (stack.func_190926_b() || func_75211_c() != stack) && super.func_82869_a(player);
            }
        });
    }

    /**
     * horAmount x verAmount slots of handler, row by row, dx and dy apart, with handler indices
     * counting up from index.
     */
    protected void addSlotBox(int index, int x, int y, IItemHandler handler, int horAmount, int verAmount, int dx, int dy) {
        for (int row = 0; row < verAmount; row++) {
            for (int col = 0; col < horAmount; col++) {
                func_75146_a(new SlotItemHandler(handler, index++, x + col * dx, y + row * dy));
            }
        }
    }

    /**
     * A valid stack goes into the player's inventory, and what does not fit is dropped at the
     * player.
     */
    protected static void keepIfValid(PlayerEntity player, ItemStack stack) {
        if (!Util.isValid(stack)) {
            return;
        }
        player.field_71071_by.func_70441_a(stack);
        if (!stack.func_190926_b()) {
            player.func_71019_a(stack, false);
        }
    }

    public ITextComponent getName() {
        return title;
    }

    /**
     * The stack's custom name where it has one, else title.
     */
    public static ITextComponent getName(ItemStack stack, ITextComponent title) {
        return Util.isValid(stack) && stack.func_82837_s() ? stack.func_200301_q() : title;
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return true;
    }

    /**
     * Shift-click: the stack is taken through the slot, so a handler's own extract rules run, then
     * merged into the other side. A player slot's stack goes into the container slots from the
     * first, and what did not fit goes back into the slot. A container slot gives only what the
     * player slots can hold, filled from the last.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        if (index < 0 || index >= field_75151_b.size()) {
            return ItemStack.field_190927_a;
        }
        Slot slot = field_75151_b.get(index);
        if (!slot.func_75216_d() || !slot.func_82869_a(player)) {
            return ItemStack.field_190927_a;
        }

        int count = slot.func_75211_c().func_190916_E();
        if (index >= PLAYER_SLOTS) {
            count = Math.min(count, playerRoom(slot.func_75211_c()));
            if (count == 0) {
                return ItemStack.field_190927_a;
            }
        }
        ItemStack stack = slot.func_75209_a(count);
        if (index < PLAYER_SLOTS) {
            func_75135_a(stack, PLAYER_SLOTS, PLAYER_SLOTS + size, false);
        } else {
            func_75135_a(stack, 0, PLAYER_SLOTS, true);
        }
        if (!stack.func_190926_b()) {
            slot.func_75215_d(stack);
        }
        return ItemStack.field_190927_a;
    }

    /**
     * How many of stack the player slots can take: empty slots, and stacks it can stack onto.
     */
    private int playerRoom(ItemStack stack) {
        int room = 0;
        for (int i = 0; i < PLAYER_SLOTS; i++) {
            Slot slot = field_75151_b.get(i);
            ItemStack in = slot.func_75211_c();
            if (in.func_190926_b()) {
                room += slot.func_178170_b(stack);
            } else if (ItemHandlerHelper.canItemStacksStack(stack, in)) {
                room += slot.func_178170_b(in) - in.func_190916_E();
            }
        }
        return room;
    }
}
