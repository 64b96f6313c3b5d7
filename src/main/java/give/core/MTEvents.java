/*
 * Registers client event-handler instances on the Forge event bus after checking that each class
 * has a @SubscribeEvent method.
 */
package give.core;

import give.event.player.MTEventGive;

import java.lang.reflect.Method;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.commons.lang3.Validate;

public final class MTEvents {

	private MTEvents() {
	}

	public static void registerEvents() {

	}

	@OnlyIn(Dist.CLIENT)
	public static void registerEventsClient() {

		registerEvent(MTEventGive.class);
	}

	private static void registerEvent(Class<?> eventClass) {

		boolean annotated = false;

		for (Method m : eventClass.getDeclaredMethods()) {

			if (m.getAnnotation(SubscribeEvent.class) != null) {

				annotated = true;
				break;
			}
		}

		// Throws IllegalArgumentException when no declared method carries @SubscribeEvent.
		Validate.isTrue(annotated);

		Object event = null;

		try {

			event = eventClass.newInstance();

		} catch (InstantiationException | IllegalAccessException e) {

			e.printStackTrace();
		}

		// A failed newInstance leaves event null, so this throws; the class needs an accessible
		// no-arg constructor.
		Validate.notNull(event);

		// An instance is registered, so non-static handler methods are called.
		MinecraftForge.EVENT_BUS.register(event);
	}

}
