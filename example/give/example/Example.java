/*
 * Runs the loaded mod from main with no real game: ModLoader.load builds the client, server, event
 * bus and config, the server joins two players, and GLFW key actions go through Minecraft.key just
 * as typed input would. After each step, print lists every player's non-empty slots together with
 * the sounds and particles the client world has recorded since load.
 */
package give.example;

import java.nio.file.Paths;

import give.core.MTConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.lwjgl.glfw.GLFW;

// The host's part, as the game would play it: loads Give, puts two players in one world, and Alice gives Bob apples with R, then Ctrl+R.
public final class Example {

	private Example() {
	}

	public static void main(String[] args) throws Exception {

		// Must come first, since it replaces the client, server and event bus that every line
		// below reads.
		ModLoader.load(Paths.get("run"));
		System.out.println("withLove = " + MTConfig.CLIENT.withLove.get() + " (run/config/give-client.toml)");

		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerPlayerEntity alice = server.join("Alice", DimensionType.OVERWORLD, true);
		ServerPlayerEntity bob = server.join("Bob", DimensionType.OVERWORLD, false);
		alice.field_71071_by.set(0, new ItemStack(new Item("apple", 64), 5));

		Minecraft mc = Minecraft.func_71410_x();
		// The client holds its own entity for Bob, found by the server entity's id, so his
		// position is set on both objects.
		Entity bobOnClient = mc.field_71441_e.func_73045_a(bob.func_145782_y());
		bob.z = bobOnClient.z = 2;
		// Puts Bob under Alice's crosshair.
		mc.field_71476_x = new EntityRayTraceResult(bobOnClient);
		print("Before", alice, bob);

		// With no screen open, the press adds one use to each key binding on R; the release only
		// frees the key.
		mc.key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
		mc.key(GLFW.GLFW_KEY_R, GLFW.GLFW_RELEASE);
		print("After R", alice, bob);

		mc.key(GLFW.GLFW_KEY_LEFT_CONTROL, GLFW.GLFW_PRESS);
		mc.key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
		mc.key(GLFW.GLFW_KEY_R, GLFW.GLFW_RELEASE);
		mc.key(GLFW.GLFW_KEY_LEFT_CONTROL, GLFW.GLFW_RELEASE);
		print("After Ctrl+R", alice, bob);
	}

	private static void print(String when, PlayerEntity... players) {

		System.out.println(when + ":");

		for (PlayerEntity player : players) {

			StringBuilder slots = new StringBuilder();

			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {

				if (!player.field_71071_by.func_70301_a(i).func_190926_b()) {

					slots.append(" [").append(i).append("] ").append(player.field_71071_by.func_70301_a(i));
				}
			}

			System.out.println("  " + player.func_146103_bH().getName() + "'s inventory:" + slots);
		}

		Minecraft mc = Minecraft.func_71410_x();
		System.out.println("  client played " + mc.field_71441_e.sounds + " and showed " + mc.field_71441_e.particles);
	}

}
