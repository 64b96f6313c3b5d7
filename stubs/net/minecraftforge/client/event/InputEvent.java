// Stand-in for Forge's InputEvent: a key or mouse input of the client.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {

	public static class KeyInputEvent extends InputEvent {

		private final int action;

		/**
		 * Only the action is kept; Forge's event also carries the key and modifiers.
		 */
		public KeyInputEvent(int action) {
			this.action = action;
		}

		public int getAction() {
			return action;
		}
	}

	public static class MouseInputEvent extends InputEvent {

		private final int action;

		public MouseInputEvent(int action) {
			this.action = action;
		}

		public int getAction() {
			return action;
		}
	}

	public static class MouseScrollEvent extends InputEvent {
	}
}
