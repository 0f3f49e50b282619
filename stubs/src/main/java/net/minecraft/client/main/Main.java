// Stand-in for the host (Minecraft/Forge).
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Boots a client with one world and one server player and loads every mod on the classpath the way Forge
 * does. Tests and the start both load mods through boot().
 */
public class Main
{
	public static World world;
	public static ServerPlayerEntity player;
	public static final List<Class<?>> subscribers = new ArrayList<>();
	private static final List<String> mods = new ArrayList<>();

	/**
	 * Unlike the host's main, which parses launch options and runs the game, this boots and prints
	 * what the mods registered.
	 */
	public static void main(String[] args) throws Exception
	{
		boot();
		System.out.println("Loaded mods: " + mods);
		System.out.println("Items: " + ForgeRegistries.ITEMS.getValues().size() + ", blocks: " + ForgeRegistries.BLOCKS.getValues().size()
				+ ", container types: " + ForgeRegistries.CONTAINERS.getValues().size() + ", professions: " + ForgeRegistries.PROFESSIONS.getValues().size());
		for(Class<?> subscriber : subscribers)
			System.out.println("Subscriber: " + subscriber.getName());
		for(VillagerProfession profession : ForgeRegistries.PROFESSIONS.getValues())
		{
			Int2ObjectMap<List<VillagerTrades.ITrade>> trades = VillagerTrades.field_221239_a.get(profession);
			for(int level = 1; level <= 5; level++)
				System.out.println("Profession " + profession.getRegistryName() + " level " + level + ": " + trades.get(level).size() + " trades");
		}
	}

	/** Boots once: the client, the world, the mods, then the player, who gets the mods' capabilities. */
	public static synchronized void boot() throws Exception
	{
		if(world != null)
			return;
		Minecraft minecraft = new Minecraft();
		world = new World(false);
		CapabilityItemHandler.register();
		List<IEventBus> modBuses = new ArrayList<>();
		List<Class<?>> allClasses = new ArrayList<>();
		Enumeration<URL> tomls = Main.class.getClassLoader().getResources("META-INF/mods.toml");
		while(tomls.hasMoreElements())
		{
			List<Class<?>> classes = scan(tomls.nextElement());
			allClasses.addAll(classes);
			FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin();
			modBuses.add(context.getModEventBus());
			for(Class<?> c : classes)
				if(c.isAnnotationPresent(Mod.class))
				{
					mods.add(c.getAnnotation(Mod.class).value());
					c.getConstructor().newInstance();
				}
			for(Class<?> c : classes)
			{
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				if(subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					continue;
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
				subscribers.add(c);
			}
		}
		CapabilityManager.INSTANCE.injectCapabilities(allClasses);
		for(IForgeRegistry<?> registry : ForgeRegistries.ALL)
			for(IEventBus bus : modBuses)
				bus.post(registerEvent(registry));
		fillObjectHolders(allClasses);
		for(IEventBus bus : modBuses)
			bus.post(new FMLCommonSetupEvent());
		for(IEventBus bus : modBuses)
			bus.post(new FMLClientSetupEvent());
		for(VillagerProfession profession : ForgeRegistries.PROFESSIONS.getValues())
		{
			// Each level starts with an empty list, so the event's handlers see only mod trades,
			// whereas Forge fills the lists with vanilla's trades first.
			Int2ObjectMap<List<VillagerTrades.ITrade>> trades = new Int2ObjectOpenHashMap<>();
			for(int level = 1; level <= 5; level++)
				trades.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			VillagerTrades.field_221239_a.put(profession, trades);
		}
		player = new ServerPlayerEntity(world);
		minecraft.field_71439_g = player;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> registerEvent(IForgeRegistry<?> registry)
	{
		return new RegistryEvent.Register(registry);
	}

	/** The classes below the classpath root (a folder or a jar) that holds this mods.toml. */
	private static List<Class<?>> scan(URL toml) throws Exception
	{
		List<String> names;
		String url = toml.toString();
		if(url.startsWith("jar:"))
		{
			try(JarFile jar = new JarFile(new File(new URI(url.substring(4, url.indexOf("!/"))))))
			{
				names = jar.stream().map(entry -> entry.getName()).filter(name -> name.endsWith(".class")).collect(Collectors.toList());
			}
		}
		else
		{
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try(Stream<Path> files = Files.walk(root))
			{
				names = files.map(path -> root.relativize(path).toString().replace(File.separatorChar, '/')).filter(name -> name.endsWith(".class")).collect(Collectors.toList());
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for(String name : names)
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Main.class.getClassLoader()));
		return classes;
	}

	/** Static @ObjectHolder("namespace:name") fields get the entry of that name from the registry of their type. */
	private static void fillObjectHolders(List<Class<?>> classes) throws IllegalAccessException
	{
		for(Class<?> c : classes)
			for(Field field : c.getDeclaredFields())
			{
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				// Only static fields with their own annotation are filled; Forge also handles a
				// class-level @ObjectHolder that gives the namespace for its fields.
				if(holder == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				for(IForgeRegistry<?> registry : ForgeRegistries.ALL)
					if(field.getType().isAssignableFrom(registry.getRegistrySuperType()))
					{
						field.setAccessible(true);
						field.set(null, registry.getValue(new ResourceLocation(holder.value())));
					}
			}
	}
}
