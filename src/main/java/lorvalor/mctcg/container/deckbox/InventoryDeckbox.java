/*
 * Item handler that keeps its slots as NBT in an item stack's tag: an "Items" list of compounds,
 * each with a "Slot" int and the saved stack. Reads scan that list for the slot; writes replace,
 * remove or append the matching entry. insertItem and extractItem are built on getStackInSlot and
 * setStackInSlot, and only ItemCard stacks may be inserted. The slot count is fixed at
 * construction, and each slot access checks the index against it.
 */
package lorvalor.mctcg.container.deckbox;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

import lorvalor.mctcg.items.ItemCard;
import lorvalor.mctcg.util.Util;

public class InventoryDeckbox implements IItemHandlerModifiable {
    private final ItemStack itemStack;
    private int nSlots;

    /**
     * When the capability is present its handler is cast and returned, so its own slot count
     * applies and nSlots is ignored.
     */
    public static InventoryDeckbox getDeckInventory(ItemStack stack, int nSlots) {
        if (!Util.isValid(stack))
            return new InventoryDeckbox(ItemStack.field_190927_a, nSlots);
        else
            return (InventoryDeckbox) stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(new InventoryDeckbox(ItemStack.field_190927_a, nSlots));
    }

    public InventoryDeckbox(ItemStack itemStack, int nSlots) {
        this.itemStack = itemStack;
        this.nSlots = nSlots;
    }

    private CompoundNBT getTag() {
        CompoundNBT tag = itemStack.func_77978_p();
        if (tag == null)
            itemStack.func_77982_d(tag = new CompoundNBT());

        return tag;
    }

    @Override
    public int getSlots() {
        return nSlots;
    }

    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot) {
        validateSlotIndex(slot);
        // Type 10 picks compound entries; a missing list reads as empty, so the slot is empty.
        ListNBT tagList = getTag().func_150295_c("Items", 10);
        for (int i = 0; i < tagList.size(); i++) {
            CompoundNBT itemTags = tagList.func_150305_b(i);
            if (itemTags.func_74762_e("Slot") == slot)
                return ItemStack.func_199557_a(itemTags);
        }
        return ItemStack.field_190927_a;
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        validateSlotIndex(slot);
        CompoundNBT itemTag = null;
        // A count of zero or less clears the slot instead of writing an entry.
        boolean hasStack = stack.func_190916_E() > 0;
        if(hasStack) {
            itemTag = new CompoundNBT();
            itemTag.func_74768_a("Slot", slot);
            stack.func_77955_b(itemTag);
        }

        ListNBT tagList = getTag().func_150295_c("Items", 10);
        for (int i = 0; i < tagList.size(); i++) {
            CompoundNBT existing = tagList.func_150305_b(i);
            // Only the first entry with this slot is replaced or removed.
            if (existing.func_74762_e("Slot") == slot) {
                if(hasStack)
                    tagList.set(i, itemTag);
                else
                    tagList.remove(i);
                // The list was edited in place, so returning here skips the put below.
                return;
            }
        }
        if(hasStack)
            tagList.add(itemTag);
        // The put attaches the list when "Items" was missing and func_150295_c gave a new list.
        getTag().func_218657_a("Items", tagList);
    }

    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        // Non-card stacks come back unchanged, before the count and index checks.
        if(!canInsertItem(slot, stack)) return stack;

        if (stack.func_190916_E() <= 0) return ItemStack.field_190927_a;
        validateSlotIndex(slot);

        ItemStack existing = this.getStackInSlot(slot);

        // The cap is the stack's own max size, not getSlotLimit's 64.
        int limit = stack.func_77976_d();

        if (existing.func_190916_E() > 0) {
            if (!ItemHandlerHelper.canItemStacksStack(stack, existing))
                return stack;

            // With a max of 64 and 50 already stored, limit is 14; inserting 20 stores 14 and
            // returns 6.
            limit -= existing.func_190916_E();
        }

        if (limit <= 0)
            return stack;

        boolean reachedLimit = stack.func_190916_E() > limit;

        if (!simulate) {
            if (existing.func_190916_E() <= 0) {
                // Below the limit, the caller's own stack is written, serialized at once by
                // setStackInSlot.
                existing = reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, limit) : stack;
            } else {
                // The stored stack was read as a copy, so it is grown and then written back.
                existing.func_190917_f(reachedLimit ? limit : stack.func_190916_E());
            }
            setStackInSlot(slot, existing);
        }

        return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - limit) : ItemStack.field_190927_a;
    }

    protected boolean canInsertItem(int slot, ItemStack stack) {
        return stack.func_77973_b() instanceof ItemCard;
    }

    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount == 0)
            return ItemStack.field_190927_a;

        validateSlotIndex(slot);

        ItemStack existing = this.getStackInSlot(slot);

        if (existing.func_190916_E() <= 0)
            return ItemStack.field_190927_a;

        // With 10 stored and amount 64, toExtract is 64 if the max is 64, so the whole stack is
        // taken.
        int toExtract = Math.min(amount, existing.func_77976_d());

        if (existing.func_190916_E() <= toExtract) {
            if (!simulate) {
                setStackInSlot(slot, ItemStack.field_190927_a);
            }
            return existing;
        } else {
            if (!simulate) {
                setStackInSlot(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - toExtract));
            }

            return ItemHandlerHelper.copyStackWithSize(existing, toExtract);
        }
    }

    @Override
    public int getSlotLimit(int slot) {
        // Fixed at 64 whatever the item, while insertItem caps by the stack's own max size.
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        return stack.func_77973_b() instanceof ItemCard;
    }

    private void validateSlotIndex(int slot) {
        if (slot < 0 || slot >= getSlots())
            throw new RuntimeException("Slot " + slot + " not in valid range - [0," + getSlots() + ")");
    }


    /**
     * The compound is stored under attrNbtId beside the slot list; the key "Items" would replace
     * that list.
     */
    public void setAttributes(String attrNbtId, CompoundNBT attrNBT) {
        getTag().func_218657_a(attrNbtId, attrNBT);
    }
}
