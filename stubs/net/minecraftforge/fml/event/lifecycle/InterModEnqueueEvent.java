// Stand-in for Forge's InterModEnqueueEvent, posted on the mod event bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class InterModEnqueueEvent extends Event {
}
