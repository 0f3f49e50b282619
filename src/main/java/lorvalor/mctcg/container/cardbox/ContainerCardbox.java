/*
 * Opens a 104-slot card storage screen whose contents live in an item stack. The client
 * constructor takes the stack from playerInv.func_70448_g(), while the server provider passes the
 * stack it is given. Both paths end in the private constructor, which gets the stack's
 * InventoryDeckbox handler and lays out its slots. The same getName(stack, TITLE) supplies the
 * provider's title and getName().
 */
package lorvalor.mctcg.container.cardbox;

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
import lorvalor.mctcg.container.deckbox.InventoryDeckbox;

public class ContainerCardbox extends ContainerWithDefaultPlayerInventory {

    public static final int SIZE = 104;
    public static final StringTextComponent TITLE = new StringTextComponent("Cardbox");
    public static final String CONTAINER_ID = "container_cardbox";

    @ObjectHolder("mctcg:" + CONTAINER_ID) public static ContainerType<ContainerCardbox> TYPE;

    private ItemStack stack;
    private InventoryDeckbox deckInv;

    public ContainerCardbox(int id, PlayerInventory playerInv, PacketBuffer extraData) {
        // On the client the stack comes from the player inventory, not from extraData, so it is
        // whatever func_70448_g returns there.
        this(id, playerInv, playerInv.func_70448_g());

    }

    private ContainerCardbox(int id, PlayerInventory playerInventory, ItemStack stack) {
        super(TYPE, id, playerInventory, 44, 170, TITLE, SIZE, stack);
        this.stack = stack;
        // An invalid stack, or one without the item-handler capability, gets a handler backed by
        // the empty stack instead of this one.
        this.deckInv = InventoryDeckbox.getDeckInventory(stack, SIZE);

        // 13 columns by 8 rows gives 104 boxes, one for each slot in SIZE; changing SIZE means
        // changing these counts too.
        addSlotBox(0, 8, 8, deckInv, 13,  8, 18, 18);
    }

    @Override
    public ITextComponent getName() {
        return getName(stack, TITLE);
    }

    public static SimpleNamedContainerProvider getServerContainerProvider(ItemStack stack, PlayerInventory playerInv) {
        // The lambda uses the captured playerInv and stack, not its own playerInventory argument.
        IContainerProvider provider = (id, playerInventory, serverPlayer) -> new ContainerCardbox(id, playerInv, stack);
        return new SimpleNamedContainerProvider(provider, getName(stack, TITLE));
    }


}
