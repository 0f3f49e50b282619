// Stand-in for the host (Minecraft/Forge).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Numbers and strings are held as boxed values, tags as INBT. */
public class CompoundNBT implements INBT
{
	private final Map<String, Object> map = new HashMap<>();

	@Override
	public byte func_74732_a()
	{
		return 10;
	}

	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}

	public Set<String> func_150296_c()
	{
		return map.keySet();
	}

	private Number number(String key)
	{
		Object value = map.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public void func_74768_a(String key, int value)
	{
		map.put(key, value);
	}

	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	public void func_74774_a(String key, byte value)
	{
		map.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	public void func_74772_a(String key, long value)
	{
		map.put(key, value);
	}

	public long func_74763_f(String key)
	{
		return number(key).longValue();
	}

	public void func_74780_a(String key, double value)
	{
		map.put(key, value);
	}

	public double func_74769_h(String key)
	{
		return number(key).doubleValue();
	}

	public void func_74778_a(String key, String value)
	{
		map.put(key, value);
	}

	public String func_74779_i(String key)
	{
		Object value = map.get(key);
		return value instanceof String ? (String) value : "";
	}

	/**
	 * Returns the value just stored, where the host returns the one it replaced, or null.
	 */
	public INBT func_218657_a(String key, INBT value)
	{
		map.put(key, value);
		return value;
	}

	public CompoundNBT func_74775_l(String key)
	{
		Object value = map.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	/** The stored list when it is empty or of that element type; else a new list that is not attached. */
	public ListNBT func_150295_c(String key, int type)
	{
		Object value = map.get(key);
		if(value instanceof ListNBT && (((ListNBT) value).isEmpty() || ((ListNBT) value).getTagType() == type))
			return (ListNBT) value;
		return new ListNBT();
	}

	@Override
	public CompoundNBT func_74737_b()
	{
		CompoundNBT copy = new CompoundNBT();
		for(Map.Entry<String, Object> entry : map.entrySet())
			copy.map.put(entry.getKey(), entry.getValue() instanceof INBT ? ((INBT) entry.getValue()).func_74737_b() : entry.getValue());
		return copy;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map);
	}

	@Override
	public int hashCode()
	{
		return map.hashCode();
	}

	@Override
	public String toString()
	{
		// Prints the Java map form {key=value}, not the host's {key:value} text.
		return map.toString();
	}
}
