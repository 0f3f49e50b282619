// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.common.util;

public class LazyOptional<T>
{
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;

	private LazyOptional(NonNullSupplier<T> supplier)
	{
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier)
	{
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	public static <T> LazyOptional<T> empty()
	{
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast()
	{
		return (LazyOptional<X>) this;
	}

	private T getValue()
	{
		// A null from the supplier is returned as is here; Forge throws IllegalStateException
		// instead.
		if(resolved == null && supplier != null)
			resolved = supplier.get();
		return resolved;
	}

	public boolean isPresent()
	{
		return supplier != null;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer)
	{
		if(isPresent())
			consumer.accept(getValue());
	}

	public T orElse(T other)
	{
		return isPresent() ? getValue() : other;
	}
}
