/*
 * Holds one coin slot and one booster slot beside the default player inventory, and turns the coin
 * count into the "min" and "max" values written onto a taken booster pack. When a coin stack is
 * placed, CoinStackHandler fills the booster slot with one pack. When that pack is extracted,
 * BoosterStackHandler tags it from the current coin count and then empties the coin slot, so the
 * coins pay for it. The screen reads getNumberOfCoins and the two percent methods to draw its
 * bars.
 */
package lorvalor.mctcg.container.tradingstation;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.IContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

import lorvalor.mctcg.MCTCG;
import lorvalor.mctcg.container.ContainerWithDefaultPlayerInventory;
import lorvalor.mctcg.util.Util;

public class ContainerTradingStation extends ContainerWithDefaultPlayerInventory {
	public static final StringTextComponent TITLE = new StringTextComponent("Card Trading Table");
	public static final String CONTAINER_ID = "container_trading_station";
	@ObjectHolder("mctcg:" + CONTAINER_ID)
	public static ContainerType<ContainerTradingStation> TYPE;
	
	private CoinStackHandler coinSlot = new CoinStackHandler();
	private BoosterStackHandler boosterSlot = new BoosterStackHandler();
	
	/**
	 * The buffer is not read; both sides build the same two slots.
	 */
	public ContainerTradingStation(int id, PlayerInventory playerInv, PacketBuffer buff) {
		this(id, playerInv);
	}
	
	private ContainerTradingStation(int id, PlayerInventory playerInventory) {
		super(TYPE, id, playerInventory, 8, 62, TITLE, 2, ItemStack.field_190927_a);

		addSlotBox(0, 8, 39, coinSlot, 1, 1, -1, -1);
		addSlotBox(0, 152, 39, boosterSlot, 1, 1, -1, -1);
	}

	public int getNumberOfCoins() {
		// An invalid stack counts as 0 coins, so both percent methods then give their zero-coin
		// values.
		if(!Util.isValid(coinSlot.getStackInSlot(0))) return 0;
		return coinSlot.getStackInSlot(0).func_190916_E();
	}

	@Override
	public void func_75134_a(PlayerEntity player) {
		super.func_75134_a(player);
		
		// Only the coin stack goes to keepIfValid; the booster slot holds a pack derived from the
		// coins, not an item the player put in.
		keepIfValid(player, coinSlot.getStackInSlot(0));
	}	
	
	/**
	 * Each coin adds by its position: the first 20 add 0.1, the next 12 add 0.04, and every
	 * further one adds 0.01. For 25 coins: 20×0.1 + 5×0.04 = 2.2; zero or negative counts give 0.
	 */
	public double getBoosterPackMinPercent(int nCoins) {
		double val = 0;
		for (int i=0;i<nCoins;i++) {
			val += i < 20 ? 0.1 : (i<32 ? 0.04 : 0.01);
		}
		return val;
	}
	
	/**
	 * Starts from 1.5; the first 15 coins add 0.05 each and later ones 0.02. For 25 coins: 1.5 +
	 * 0.75 + 10×0.02 = 2.45; with no coins it is 1.5.
	 */
	public double getBoosterPackMaxPercent(int nCoins) {
		double val = 0;
		for (int i=0;i<nCoins;i++) {
			val += i < 15 ? 0.05 : 0.02;
		}
		return 1.5+val;
	}

	private CompoundNBT makeNbtForBoosterPack() {
		int nCoins = getNumberOfCoins();
		CompoundNBT tag = new CompoundNBT();
		tag.func_74780_a("min", getBoosterPackMinPercent(nCoins));
		tag.func_74780_a("max", getBoosterPackMaxPercent(nCoins));
		return tag;
	}
	
	
	class CoinStackHandler extends ItemStackHandler {
		public CoinStackHandler() { super(1); }
		
		public boolean isItemValid(int slot, ItemStack stack){ // Forge Only
	        return stack.func_77973_b() == MCTCG.mctcg_coin;
	    }
		
		protected void onContentsChanged(int slot) {
			ItemStack stack = getStackInSlot(slot);
			// Any change to the coin slot rebuilds the booster slot: one fresh pack while a coin
			// stack is present, empty otherwise.
			boosterSlot.setStackInSlot(0, Util.isValid(stack) && stack.func_77973_b() == MCTCG.mctcg_coin ? new ItemStack(MCTCG.booster_pack) : ItemStack.field_190927_a);
		}
	}

	class BoosterStackHandler extends ItemStackHandler {
		public BoosterStackHandler() { super(1); }
		
		/**
		 * Nothing can be inserted; the slot is filled only by CoinStackHandler.
		 */
		public boolean isItemValid(int slot, ItemStack stack){ // Forge Only
	        return false;
	    }

		@Override
		public ItemStack extractItem(int slot, int amount, boolean simulate) {
			// The tag is also set on simulated extractions, so previews show the same values. An
			// empty slot gives the shared empty stack, which is left untagged.
			ItemStack extracted = super.extractItem(slot, amount, simulate);
			if(Util.isValid(extracted))
				extracted.func_77982_d(makeNbtForBoosterPack());
			// A real extraction consumes the whole coin stack, whatever its size; clearing it runs
			// CoinStackHandler.onContentsChanged, which also empties the booster slot.
			if(!simulate) {
				coinSlot.setStackInSlot(0, ItemStack.field_190927_a);
			}
			return extracted;
		}
	}
	
	public static SimpleNamedContainerProvider getServerContainerProvider(PlayerInventory playerInv) {
		// The lambda's own inventory argument is not used; the container is built for the
		// inventory passed to this method.
		IContainerProvider provider = (id, playerInventory, player) -> {
			return new ContainerTradingStation(id, playerInv);
		};
		
		return new SimpleNamedContainerProvider(provider, TITLE);
	}
}
