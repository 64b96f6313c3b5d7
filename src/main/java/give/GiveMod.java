/*
 * Forge builds this class for the mod id in MTConstants, and its constructor does all setup in a
 * fixed order. It first runs the reflection helpers, then the client config, then wires listeners
 * on the mod bus and the Forge bus. Last, it stores this mod's ModInfo in MTConstants.MOD_INFO.
 * Later, common setup registers the network messages and client setup registers the give-key
 * handler and key bindings, so a dedicated server gets only the message registration.
 */
package give;

import give.core.MTConfig;
import give.core.MTConstants;
import give.core.MTEvents;
import give.core.MTKeyBindings;
import give.core.MTPacketHandler;
import give.util.MTReflectionUtil;
import give.util.MTUtil;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(MTConstants.MODID)
public final class GiveMod {

	public static final Logger LOGGER = LogManager.getLogger();

	public GiveMod() {

		MTReflectionUtil.init();
		// Must run in the constructor: it creates MTConfig.CLIENT and registers its spec, and
		// CLIENT stays null until then.
		MTConfig.init();

		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onCommonSetup);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientSetup);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onDedicatedServerSetup);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onInterModEnqueue);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onInterModProcess);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onLoadComplete);

		MinecraftForge.EVENT_BUS.register(this);

		this.loadModInfo();
	}

	private void loadModInfo() {

		// Picks the first loaded mod whose id equals MODID; MOD_INFO is null if none matches.
		MTConstants.MOD_INFO = ModList.get().getMods().stream()
				.filter(m -> m.getModId().equals(MTConstants.MODID))
				.findFirst()
				.orElse(null);
	}

	private void onCommonSetup(FMLCommonSetupEvent event) {

		// Runs on both sides, so client and server assign message ids in the same order.
		MTPacketHandler.registerMessages();
	}

	private void onClientSetup(FMLClientSetupEvent event) {

		// Client only: installs the input handlers that send give requests.
		MTEvents.registerEventsClient();
		MTKeyBindings.registerKeyBindings();
	}

	private void onDedicatedServerSetup(FMLDedicatedServerSetupEvent event) {

	}

	private void onInterModEnqueue(InterModEnqueueEvent event) {

		if (!MTUtil.isServer()) {

		}
	}

	private void onInterModProcess(InterModProcessEvent event) {

		if (!MTUtil.isServer()) {

		}
	}

	private void onLoadComplete(FMLLoadCompleteEvent event) {

		if (!MTUtil.isServer()) {

		}
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class RegistryEvents {
	}

}
