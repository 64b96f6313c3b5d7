// Stand-in for Forge's MinecraftForge: the game's event bus, new for each game.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {

	/**
	 * Not final, unlike Forge's EVENT_BUS.
	 */
	public static EventBus EVENT_BUS = new EventBus();
}
