/*
 * One test walks the mod's startup as Forge would. It checks the mod ID, the default config file
 * written on first load, the registered Give key, an R press with an empty selected slot and a
 * direct send. It ends by checking that a later start reads a written config.
 */
package give;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import give.core.MTConfig;
import give.core.MTConstants;
import give.core.MTKeyBindings;
import give.core.MTPacketHandler;
import give.network.MTMessageGive;

import java.nio.file.Files;

import net.minecraft.util.Hand;

import org.junit.Test;
import org.lwjgl.glfw.GLFW;

public class GiveModTest extends GameTest {

	@Test
	public void loadsTheModAsForgeDoes() throws Exception {

		start(null);
		assertEquals("give", MTConstants.MOD_INFO.getModId());
		assertTrue(new String(Files.readAllBytes(folder.getRoot().toPath().resolve("config/give-client.toml")), "UTF-8").contains("withLove = false"));
		assertFalse(MTConfig.CLIENT.withLove.get());
		assertTrue(mc.keyBindings.contains(MTKeyBindings.keyGive));

		// MTEventGive hears R on the game's bus: with an empty hand it swings the arm and sends nothing.
		giver.field_71071_by.field_70461_c = 1;
		press(GLFW.GLFW_KEY_R);
		assertEquals(Hand.MAIN_HAND, mc.field_71439_g.swingingHand);
		assertEquals(5, count(giver, 0));

		// The message goes to the receiver itself, whose received list records it, so the receiver
		// ID it carries can be checked.
		MTPacketHandler.sendTo(new MTMessageGive(receiver, giver), receiver);
		assertEquals(receiver.func_146103_bH().getId(), ((MTMessageGive) receiver.received.get(0)).receiverID);

		start("[general]\nwithLove = true\n");
		assertTrue(MTConfig.CLIENT.withLove.get());
	}

}
