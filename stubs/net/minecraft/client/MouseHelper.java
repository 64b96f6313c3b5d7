// Stand-in for the game's MouseHelper: the mouse position in window pixels, which the host sets.
package net.minecraft.client;

public class MouseHelper {

	public double x;
	public double y;

	public double func_198024_e() {
		return x;
	}

	public double func_198026_f() {
		return y;
	}
}
