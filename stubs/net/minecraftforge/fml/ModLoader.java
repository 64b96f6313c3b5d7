// Stand-in for Forge's ModLoader: loads the classpath's mods into a fresh single-player game, as Forge does on the client.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public final class ModLoader {

	private ModLoader() {
	}

	public static void load(Path gameDir) throws Exception {
		MinecraftForge.EVENT_BUS = new EventBus();
		Minecraft.instance = new Minecraft();
		ServerLifecycleHooks.currentServer = new MinecraftServer();
		ModList.get().getMods().clear();
		ClassLoader loader = ModLoader.class.getClassLoader();
		Map<String, Class<?>> modClasses = new HashMap<>();
		for (URL file : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			for (Config mod : new TomlParser().parse(file).<List<Config>>get("mods")) {
				ModList.get().getMods().add(new ModInfo(mod.get("modId")));
			}
			Path root = Paths.get(file.toURI()).getParent().getParent();
			try (Stream<Path> paths = Files.walk(root)) {
				for (Path path : (Iterable<Path>) paths::iterator) {
					String name = root.relativize(path).toString();
					if (name.endsWith(".class")) {
						Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, loader);
						if (type.isAnnotationPresent(Mod.class)) {
							modClasses.put(type.getAnnotation(Mod.class).value(), type);
						}
					}
				}
			}
		}
		List<EventBus> modEventBuses = new ArrayList<>();
		// Mods are built in the order their mods.toml entries were found, unlike Forge, which
		// sorts them by declared dependencies.
		for (ModInfo mod : ModList.get().getMods()) {
			ModLoadingContext.current = new ModLoadingContext();
			FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
			modClasses.get(mod.getModId()).getConstructor().newInstance();
			for (Map.Entry<ModConfig.Type, ForgeConfigSpec> config : ModLoadingContext.current.configs.entrySet()) {
				config.getValue().load(gameDir.resolve("config").resolve(mod.getModId() + "-" + config.getKey().name().toLowerCase(Locale.ROOT) + ".toml"));
			}
			modEventBuses.add(FMLJavaModLoadingContext.current.getModEventBus());
		}
		// Each event reaches every mod's bus in turn on this thread, unlike Forge, which may
		// dispatch setup events to mods in parallel.
		for (Event event : new Event[] {new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new InterModEnqueueEvent(), new InterModProcessEvent(), new FMLLoadCompleteEvent()}) {
			for (EventBus bus : modEventBuses) {
				bus.post(event);
			}
		}
	}
}
