/*
 * Defines the mod's key bindings and registers them with the client.
 */
package give.core;

import java.lang.reflect.Field;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public final class MTKeyBindings {

	/**
	 * Defaults to the R key; its translation key is key.give.give in the key.categories.give
	 * category.
	 */
	public static final KeyBinding keyGive = newKeyBinding("give", GLFW.GLFW_KEY_R);

	private static KeyBinding newKeyBinding(String keyName, int key) {

		final String description = "key." + MTConstants.MODID + "." + keyName;
		return new KeyBinding(description, key, "key.categories." + MTConstants.MODID);
	}

	public static void registerKeyBindings() {

		// Every static KeyBinding field found here is registered, so a new binding only needs a
		// field; other fields are skipped by the instanceof check.
		Field[] fields = MTKeyBindings.class.getDeclaredFields();

		for (Field field : fields) {

			try {

				Object object = field.get(null);

				if (object instanceof KeyBinding) {

					KeyBinding keyBinding = (KeyBinding) object;
					ClientRegistry.registerKeyBinding(keyBinding);
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

}
