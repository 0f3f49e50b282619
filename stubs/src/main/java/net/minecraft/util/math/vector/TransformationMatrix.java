// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util.math.vector;

public final class TransformationMatrix
{
	private static final TransformationMatrix IDENTITY = new TransformationMatrix(Matrix4f.func_226599_b_(0F, 0F, 0F));
	private final Matrix4f matrix;

	public TransformationMatrix(Matrix4f matrix)
	{
		this.matrix = matrix.func_226601_d_();
	}

	public static TransformationMatrix func_227983_a_()
	{
		return IDENTITY;
	}

	/** A copy: changing it leaves this transformation as it was. */
	public Matrix4f func_227988_c_()
	{
		return matrix.func_226601_d_();
	}
}
