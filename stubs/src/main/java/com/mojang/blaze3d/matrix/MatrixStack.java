// Stand-in for the host (Minecraft/Forge).
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.NoSuchElementException;

import net.minecraft.util.math.vector.Matrix4f;

public class MatrixStack
{
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public MatrixStack()
	{
		Matrix4f matrix = new Matrix4f();
		matrix.func_226591_a_();
		stack.addLast(matrix);
	}

	public void func_227861_a_(double x, double y, double z)
	{
		stack.getLast().func_226595_a_(Matrix4f.func_226599_b_((float) x, (float) y, (float) z));
	}

	public void func_227862_a_(float x, float y, float z)
	{
		stack.getLast().func_226595_a_(Matrix4f.func_226593_a_(x, y, z));
	}

	public void func_227860_a_()
	{
		stack.addLast(stack.getLast().func_226601_d_());
	}

	/** Popping the first entry throws, as vanilla fails on the next use of an empty stack. */
	public void func_227865_b_()
	{
		if(stack.size() == 1)
			throw new NoSuchElementException("MatrixStack popped more often than pushed");
		stack.removeLast();
	}
}
