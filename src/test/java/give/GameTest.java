/*
 * start builds the game: it writes an optional client config into the rule's temporary folder
 * before loading from that folder. A test may call start again, which replaces every field. press
 * feeds key events to the client, and count reads a stack size from a player's slot.
 */
package give;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// A fresh game with Give loaded: the local player (giver) holds 5 apples and aims at a second player (receiver).
public abstract class GameTest {

	protected static final Item APPLE = new Item("apple", 64);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected Minecraft mc;
	protected ServerPlayerEntity giver;
	protected ServerPlayerEntity receiver;
	protected PlayerEntity receiverOnClient;

	protected void start(String config) throws Exception {

		Path dir = folder.getRoot().toPath();

		if (config != null) {

			Files.createDirectories(dir.resolve("config"));
			// The file has to exist before the load so that the load reads it. With null, nothing
			// is written.
			Files.write(dir.resolve("config/give-client.toml"), config.getBytes("UTF-8"));
		}

		ModLoader.load(dir);
		mc = Minecraft.func_71410_x();
		// The giver must join first because the local join creates the client world. The
		// receiver's join can only add a client twin to a world that already exists, and the
		// lookup below needs that twin.
		giver = ServerLifecycleHooks.getCurrentServer().join("giver", DimensionType.OVERWORLD, true);
		receiver = ServerLifecycleHooks.getCurrentServer().join("receiver", DimensionType.OVERWORLD, false);
		receiverOnClient = (PlayerEntity) mc.field_71441_e.func_73045_a(receiver.func_145782_y());
		mc.field_71476_x = new EntityRayTraceResult(receiverOnClient);
		giver.field_71071_by.set(0, new ItemStack(APPLE, 5));
	}

	protected void press(int... keys) {

		// Every key goes down before any key comes up. With Ctrl then R, Ctrl is still held when R
		// is pressed.
		for (int key : keys) {

			mc.key(key, 1);
		}

		for (int key : keys) {

			mc.key(key, 0);
		}
	}

	protected int count(PlayerEntity player, int slot) {

		return player.field_71071_by.func_70301_a(slot).func_190916_E();
	}

}
