// Stand-in for the game's client: its player, world, screen, crosshair target, window, mouse, key bindings and keyboard.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.glfw.GLFW;

public class Minecraft {

	public static Minecraft instance;

	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public RayTraceResult field_71476_x;
	public final MouseHelper field_71417_B = new MouseHelper();
	public final List<KeyBinding> keyBindings = new ArrayList<>();
	public final Set<Integer> keysDown = new HashSet<>();
	/**
	 * The window is fixed at 854 by 480 pixels with GUI scale 2 in this stub, unlike the game,
	 * where both follow the real window and settings.
	 */
	private final MainWindow mainWindow = new MainWindow(854, 480, 2);

	public static Minecraft func_71410_x() {
		return instance;
	}

	public MainWindow func_228018_at_() {
		return mainWindow;
	}

	public void key(int key, int action) {
		if (action == GLFW.GLFW_RELEASE) {
			keysDown.remove(key);
		} else {
			keysDown.add(key);
		}
		if (action == GLFW.GLFW_PRESS && field_71462_r == null) {
			for (KeyBinding binding : keyBindings) {
				if (binding.getKey().func_197937_c() == key) {
					binding.press();
				}
			}
		} else if (action == GLFW.GLFW_PRESS) {
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardKeyPressedEvent.Post(field_71462_r, key));
		}
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(action));
	}
}
