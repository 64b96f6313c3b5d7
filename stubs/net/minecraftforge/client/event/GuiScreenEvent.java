// Stand-in for Forge's GuiScreenEvent: a key pressed while a screen is open.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {

	private final Screen gui;

	public GuiScreenEvent(Screen gui) {
		this.gui = gui;
	}

	public Screen getGui() {
		return gui;
	}

	public static class KeyboardKeyPressedEvent extends GuiScreenEvent {

		private final int keyCode;

		/**
		 * Scan code and modifiers, which Forge's event also carries, are absent here.
		 */
		public KeyboardKeyPressedEvent(Screen gui, int keyCode) {
			super(gui);
			this.keyCode = keyCode;
		}

		public int getKeyCode() {
			return keyCode;
		}

		public static class Post extends KeyboardKeyPressedEvent {

			public Post(Screen gui, int keyCode) {
				super(gui, keyCode);
			}
		}
	}
}
