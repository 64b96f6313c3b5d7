// Stand-in for the game's Screen.
package net.minecraft.client.gui.screen;

import java.util.Set;

import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

public class Screen {

	public static boolean hasControlDown() {
		Set<Integer> keys = Minecraft.func_71410_x().keysDown;
		// Only the Control keys are checked, unlike the game, which checks the Command keys on
		// macOS.
		return keys.contains(GLFW.GLFW_KEY_LEFT_CONTROL) || keys.contains(GLFW.GLFW_KEY_RIGHT_CONTROL);
	}
}
