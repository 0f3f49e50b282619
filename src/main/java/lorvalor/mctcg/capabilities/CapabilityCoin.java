package lorvalor.mctcg.capabilities;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * The coin state of one player: how many coins were received in the current period. The chance
 * of a coin falls as that count grows, and a new period starts the count again at 0.
 */
public class CapabilityCoin {

    @CapabilityInject(CapabilityCoin.class)
    public static Capability<CapabilityCoin> CAPABILITY;

    /**
     * 20 minutes, one game day.
     */
    private static final long PERIOD_MILLIS = 20 * 60 * 1000L;
    private static final double BASE_CHANCE = 0.05;

    private long periodStart = System.currentTimeMillis();
    private int coinsReceived;

    /**
     * The player's instance, or null when the capability is not registered or not attached.
     */
    public static CapabilityCoin get(PlayerEntity player) {
        if (CAPABILITY == null) {
            return null;
        }
        return player.getCapability(CAPABILITY).orElse(null);
    }

    /**
     * A chance of 5% times multiplier, divided by 1 + the coins received in the current period. An
     * expired period is ended first, so its count no longer lowers the chance.
     */
    public boolean willGetCoin(double multiplier) {
        reset();
        return Math.random() < BASE_CHANCE * multiplier / (1 + coinsReceived);
    }

    /**
     * Starts a new period with the count at 0 once the current one is over; does nothing before.
     */
    public void reset() {
        long now = System.currentTimeMillis();
        if (now - periodStart >= PERIOD_MILLIS) {
            periodStart = now;
            coinsReceived = 0;
        }
    }

    public void increaseCoinsReceived(int amount) {
        coinsReceived += amount;
    }

    public void copyFrom(CapabilityCoin other) {
        periodStart = other.periodStart;
        coinsReceived = other.coinsReceived;
    }

    /**
     * Attached to every player by EventsCoins. It holds one instance and saves it through the
     * registered Storage.
     */
    public static class CoinCapProvider implements ICapabilitySerializable<INBT> {
        private final CapabilityCoin instance = new CapabilityCoin();
        private final LazyOptional<CapabilityCoin> holder = LazyOptional.of(() -> instance);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            return CAPABILITY != null && cap == CAPABILITY ? holder.cast() : LazyOptional.empty();
        }

        @Override
        public INBT serializeNBT() {
            return CAPABILITY.getStorage().writeNBT(CAPABILITY, instance, null);
        }

        @Override
        public void deserializeNBT(INBT nbt) {
            CAPABILITY.getStorage().readNBT(CAPABILITY, instance, null, nbt);
        }
    }

    /**
     * Registered by MCTCG's common setup with CapabilityManager.
     */
    public static class Storage implements Capability.IStorage<CapabilityCoin> {
        private static final String PERIOD_START = "periodStart";
        private static final String COINS_RECEIVED = "coinsReceived";

        @Override
        public INBT writeNBT(Capability<CapabilityCoin> capability, CapabilityCoin instance, Direction side) {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74772_a(PERIOD_START, instance.periodStart);
            tag.func_74768_a(COINS_RECEIVED, instance.coinsReceived);
            return tag;
        }

        @Override
        public void readNBT(Capability<CapabilityCoin> capability, CapabilityCoin instance, Direction side, INBT nbt) {
            if (nbt instanceof CompoundNBT) {
                CompoundNBT tag = (CompoundNBT) nbt;
                instance.periodStart = tag.func_74763_f(PERIOD_START);
                instance.coinsReceived = tag.func_74762_e(COINS_RECEIVED);
            }
        }
    }
}
