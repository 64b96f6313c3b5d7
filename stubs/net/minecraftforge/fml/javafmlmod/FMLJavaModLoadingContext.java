// Stand-in for Forge's FMLJavaModLoadingContext: the event bus of the mod being created.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext {

	public static FMLJavaModLoadingContext current;

	private final EventBus modEventBus = new EventBus();

	/**
	 * Null until current is set, unlike Forge, which gives the loading mod's context.
	 */
	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public EventBus getModEventBus() {
		return modEventBus;
	}
}
