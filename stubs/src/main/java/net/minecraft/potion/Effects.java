// Stand-in for the host (Minecraft/Forge).
package net.minecraft.potion;

public class Effects
{
	/**
	 * Only eleven effects are defined here, where the host has many more, such as slowness and
	 * poison.
	 */
	public static final Effect field_76424_c = new Effect().setRegistryName("speed");
	public static final Effect field_76422_e = new Effect().setRegistryName("haste");
	public static final Effect field_76420_g = new Effect().setRegistryName("strength");
	public static final Effect field_76428_l = new Effect().setRegistryName("regeneration");
	public static final Effect field_76429_m = new Effect().setRegistryName("resistance");
	public static final Effect field_76426_n = new Effect().setRegistryName("fire_resistance");
	public static final Effect field_76439_r = new Effect().setRegistryName("night_vision");
	public static final Effect field_76444_x = new Effect().setRegistryName("absorption");
	public static final Effect field_180152_w = new Effect().setRegistryName("health_boost");
	public static final Effect field_188425_z = new Effect().setRegistryName("luck");
	public static final Effect field_206827_D = new Effect().setRegistryName("dolphins_grace");
}
