// Stand-in for the game's KeyBinding: counts the presses of its key until they are used up.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {

	private final InputMappings.Input key;
	private int presses;

	public KeyBinding(String description, int keyCode, String category) {
		this.key = new InputMappings.Input(keyCode);
	}

	public InputMappings.Input getKey() {
		return key;
	}

	public void press() {
		presses++;
	}

	public boolean func_151468_f() {
		if (presses == 0) {
			return false;
		}
		presses--;
		return true;
	}
}
