// Stand-in for the game's MainWindow: its size in pixels, and that size divided by the GUI scale.
package net.minecraft.client;

public class MainWindow {

	private final int width;
	private final int height;
	private final int guiScale;

	public MainWindow(int width, int height, int guiScale) {
		this.width = width;
		this.height = height;
		this.guiScale = guiScale;
	}

	public int func_198105_m() {
		return width;
	}

	public int func_198083_n() {
		return height;
	}

	public int func_198107_o() {
		return width / guiScale;
	}

	public int func_198087_p() {
		return height / guiScale;
	}
}
