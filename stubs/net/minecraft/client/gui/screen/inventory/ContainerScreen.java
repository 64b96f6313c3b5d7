// Stand-in for the game's ContainerScreen: a container's 176 by 166 screen, centred in the window's scaled size.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.inventory.container.Container;

public class ContainerScreen<T extends Container> extends Screen {

	private final T container;

	public ContainerScreen(T container) {
		this.container = container;
	}

	public T func_212873_a_() {
		return container;
	}

	/**
	 * The offset is computed from the window on every call, unlike the game, which keeps the value
	 * set when the screen is initialised.
	 */
	public int getGuiLeft() {
		MainWindow window = Minecraft.func_71410_x().func_228018_at_();
		return (window.func_198107_o() - 176) / 2;
	}

	public int getGuiTop() {
		MainWindow window = Minecraft.func_71410_x().func_228018_at_();
		return (window.func_198087_p() - 166) / 2;
	}
}
