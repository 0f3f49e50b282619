// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util;

public class FoodStats
{
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustionLevel;

	public int func_75116_a()
	{
		return foodLevel;
	}

	/** Each 4 of exhaustion costs one saturation point, or one food point once saturation is gone. */
	public void func_75113_a(float exhaustion)
	{
		exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0F);
		while(exhaustionLevel > 4.0F)
		{
			exhaustionLevel -= 4.0F;
			if(saturationLevel > 0.0F)
				saturationLevel = Math.max(saturationLevel - 1.0F, 0.0F);
			else
				foodLevel = Math.max(foodLevel - 1, 0);
		}
	}

	public void func_75119_b(float saturationLevel)
	{
		this.saturationLevel = saturationLevel;
	}
}
