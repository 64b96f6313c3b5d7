// Stand-in for Forge's event bus: calls each listener with the posted events of the type it takes.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.commons.lang3.tuple.Pair;

public class EventBus {

	private final List<Pair<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(Pair.of(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event)));
	}

	public void register(Object target) {
		// Only public methods are found here, static ones included, unlike Forge, which subscribes
		// only instance methods when given an object.
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				listeners.add(Pair.of(method.getParameterTypes()[0], event -> {
					try {
						method.invoke(target, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new RuntimeException(e);
					}
				}));
			}
		}
	}

	public void post(Event event) {
		for (Pair<Class<?>, Consumer<Event>> listener : listeners) {
			if (listener.getLeft().isInstance(event)) {
				listener.getRight().accept(event);
			}
		}
	}
}
