/*
 * Opens a 20-slot deck screen whose cards are stored in an item stack, in a 10 by 2 grid. The
 * client takes the stack from playerInv.func_70448_g(), and the server provider passes the stack
 * it is given. When the container closes on the server side, the handler is passed to
 * Attributes.saveAttributes.
 */
package lorvalor.mctcg.container.deckbox;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.IContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ObjectHolder;

import lorvalor.mctcg.container.ContainerWithDefaultPlayerInventory;
import lorvalor.mctcg.util.Attributes;

public class ContainerDeckbox extends ContainerWithDefaultPlayerInventory {

    public static final int SIZE = 20;
    public static final StringTextComponent TITLE = new StringTextComponent("Deckbox");
    public static final String CONTAINER_ID = "container_deckbox";

    @ObjectHolder("mctcg:" + CONTAINER_ID) public static ContainerType<ContainerDeckbox> TYPE;

    private ItemStack stack;
    private InventoryDeckbox deckInv;

    public ContainerDeckbox(int id, PlayerInventory playerInv, PacketBuffer extraData) {
        // extraData is not read; the client uses the stack that func_70448_g returns.
        this(id, playerInv, playerInv.func_70448_g());
    }

    public ContainerDeckbox(int id, PlayerInventory playerInventory, ItemStack stack) {
            super(TYPE, id, playerInventory, 17, 82 - 20, TITLE, SIZE, stack);
            this.stack = stack;
            // The stack's capability handler is used if it has one, otherwise a handler on the
            // empty stack with SIZE slots.
            this.deckInv = InventoryDeckbox.getDeckInventory(stack, SIZE);

            // 10 columns by 2 rows gives 20 boxes, matching SIZE.
            addSlotBox(0, 8, 8, deckInv, 10, 2, 18, 18);
    }

    @Override
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);

        // Attributes are saved only when the world's field_72995_K flag is false, which is the
        // server side.
        if (!playerIn.field_70170_p.field_72995_K)
            Attributes.saveAttributes(deckInv);
    }

    @Override
    public ITextComponent getName() {
        return getName(stack, TITLE);
    }

    public static SimpleNamedContainerProvider getServerContainerProvider(ItemStack stack, PlayerInventory playerInv) {
        // The captured playerInv and stack are used, not the lambda's own playerInventory
        // argument.
        IContainerProvider provider = (id, playerInventory, serverPlayer) -> new ContainerDeckbox(id, playerInv, stack);
        return new SimpleNamedContainerProvider(provider, getName(stack, TITLE));
    }


}
