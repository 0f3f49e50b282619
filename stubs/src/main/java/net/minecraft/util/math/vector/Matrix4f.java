// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util.math.vector;

import java.util.Arrays;

/** 4x4, row-major; new ones are all zero. */
public final class Matrix4f
{
	private final float[] m = new float[16];

	public Matrix4f()
	{
	}

	public Matrix4f(Matrix4f other)
	{
		System.arraycopy(other.m, 0, m, 0, 16);
	}

	public static Matrix4f func_226593_a_(float x, float y, float z)
	{
		Matrix4f matrix = new Matrix4f();
		matrix.m[0] = x;
		matrix.m[5] = y;
		matrix.m[10] = z;
		matrix.m[15] = 1F;
		return matrix;
	}

	public static Matrix4f func_226599_b_(float x, float y, float z)
	{
		Matrix4f matrix = new Matrix4f();
		matrix.func_226591_a_();
		matrix.m[3] = x;
		matrix.m[7] = y;
		matrix.m[11] = z;
		return matrix;
	}

	public void func_226591_a_()
	{
		Arrays.fill(m, 0F);
		m[0] = m[5] = m[10] = m[15] = 1F;
	}

	/** this = this * other. */
	public void func_226595_a_(Matrix4f other)
	{
		float[] product = new float[16];
		for(int row = 0; row < 4; row++)
			for(int col = 0; col < 4; col++)
				for(int k = 0; k < 4; k++)
					product[row * 4 + col] += m[row * 4 + k] * other.m[k * 4 + col];
		System.arraycopy(product, 0, m, 0, 16);
	}

	/** Forge: sets the diagonal to 1 and the translation column, leaving the rest. */
	public void setTranslation(float x, float y, float z)
	{
		m[0] = m[5] = m[10] = m[15] = 1F;
		m[3] = x;
		m[7] = y;
		m[11] = z;
	}

	public Matrix4f func_226601_d_()
	{
		return new Matrix4f(this);
	}

	/** Stand-in: the element at row, col (0 to 3). */
	public float get(int row, int col)
	{
		return m[row * 4 + col];
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Matrix4f && Arrays.equals(m, ((Matrix4f) o).m);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(m);
	}

	@Override
	public String toString()
	{
		return Arrays.toString(m);
	}
}
