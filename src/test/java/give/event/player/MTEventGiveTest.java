/*
 * The tests press keys and open inventory screens on the client, then check both inventories and
 * the sounds and particles the client world recorded. The refusal test restarts the game for each
 * case so that only one blocker applies. pointAt turns a container slot into the window-pixel
 * mouse position that the screen tests need.
 */
package give.event.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import give.GameTest;
import give.network.MTMessageGive;

import java.util.Arrays;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.Vec3d;

import org.junit.Test;
import org.lwjgl.glfw.GLFW;

public class MTEventGiveTest extends GameTest {

	@Test
	public void givesOneItemWithRAndTheStackWithCtrlR() throws Exception {

		start(null);
		// Both copies of the receiver move to x = 2, so the sound's position below can be traced
		// to the receiver.
		receiverOnClient.x = receiver.x = 2;
		press(GLFW.GLFW_KEY_R);
		// Plain R gives one apple: the giver's 5 becomes 4 and the receiver gets 1. With withLove
		// off there is no heart, and the receiver does not swing.
		assertEquals(4, count(giver, 0));
		assertEquals(1, count(receiver, 0));
		assertEquals(SoundEvents.field_187638_cR, mc.field_71441_e.sounds.get(0).getLeft());
		assertEquals(2, mc.field_71441_e.sounds.get(0).getRight().field_72450_a, 0);
		assertTrue(mc.field_71441_e.particles.isEmpty());
		assertNull(receiverOnClient.swingingHand);

		// Ctrl+R gives the rest of the stack: the 4 left empty the giver's slot and join the
		// receiver's 1, making 5.
		press(GLFW.GLFW_KEY_LEFT_CONTROL, GLFW.GLFW_KEY_R);
		assertTrue(giver.field_71071_by.func_70301_a(0).func_190926_b());
		assertEquals(5, count(receiver, 0));
	}

	@Test
	public void aLocalReceiverSwingsAndSeesAHeartWithLove() throws Exception {

		start("[general]\nwithLove = true\n");
		receiver.field_71071_by.set(0, new ItemStack(APPLE, 1));
		// Handled as if sent by the receiver, this moves exactly one apple back to the local
		// player, whose 5 becomes 6.
		new MTMessageGive(mc.field_71439_g, 0, false).onMessageToServer(receiver);
		assertEquals(6, count(giver, 0));
		assertEquals(Hand.MAIN_HAND, mc.field_71439_g.swingingHand);
		Vec3d heart = mc.field_71441_e.particles.get(0).getRight();
		assertEquals(ParticleTypes.field_197633_z, mc.field_71441_e.particles.get(0).getLeft());
		// The heart is expected at height 1.8 × 0.7 = 1.26, 0.6 horizontally from the origin, on
		// the negative-x side.
		assertEquals(1.8 * 0.7, heart.field_72448_b, 1e-6);
		assertEquals(0.6, Math.hypot(heart.field_72450_a, heart.field_72449_c), 1e-6);
		assertTrue(heart.field_72450_a < 0);
	}

	@Test
	public void sendsNothingWhenThePlayerCannotGiveOrAimsAtNoPlayer() throws Exception {

		// Each case blocks the give in one way: field_70172_ad set to 10, dead, sleeping,
		// spectator, elytra flight, an empty selected slot, no crosshair target, or a target that
		// is not a player.
		for (Runnable stop : Arrays.<Runnable>asList(
				() -> mc.field_71439_g.field_70172_ad = 10,
				() -> mc.field_71439_g.dead = true,
				() -> mc.field_71439_g.sleeping = true,
				() -> mc.field_71439_g.spectator = true,
				() -> mc.field_71439_g.elytraFlying = true,
				() -> giver.field_71071_by.field_70461_c = 1,
				() -> mc.field_71476_x = null,
				() -> mc.field_71476_x = new EntityRayTraceResult(new Entity(mc.field_71441_e)))) {

			start(null);
			stop.run();
			press(GLFW.GLFW_KEY_R);
			assertEquals(5, count(giver, 0));
			assertTrue(receiver.field_71071_by.func_70301_a(0).func_190926_b());
			assertTrue(mc.field_71441_e.sounds.isEmpty());
		}
	}

	private void pointAt(int slotNumber) {

		ContainerScreen<?> screen = (ContainerScreen<?>) mc.field_71462_r;
		Slot slot = screen.func_212873_a_().field_75151_b.get(slotNumber);
		// Slot positions are in GUI units from the screen's corner. Adding 8 moves in from the
		// slot's corner, and doubling gives window pixels at a GUI scale of 2: for example,
		// guiLeft 100 and slot x 8 give (100 + 8 + 8) × 2 = 232.
		mc.field_71417_B.x = (screen.getGuiLeft() + slot.field_75223_e + 8) * 2;
		mc.field_71417_B.y = (screen.getGuiTop() + slot.field_75221_f + 8) * 2;
	}

	@Test
	public void givesTheSlotUnderTheMouseInTheInventoryScreen() throws Exception {

		start(null);
		giver.field_71071_by.set(9, new ItemStack(APPLE, 3));
		mc.field_71462_r = new InventoryScreen(mc.field_71439_g);
		pointAt(9);
		press(GLFW.GLFW_KEY_R);
		assertEquals(2, count(giver, 9));
		assertEquals(5, count(giver, 0));
		assertEquals(1, count(receiver, 0));
	}

	@Test
	public void givesNothingFromNoSlotAnEmptySlotOrTheCraftingGrid() throws Exception {

		start(null);
		mc.field_71462_r = new InventoryScreen(mc.field_71439_g);
		mc.field_71439_g.field_71069_bz.field_75151_b.get(1).putStack(new ItemStack(APPLE, 1));

		// With -1 the mouse stays where start left it, 10 is an empty main slot, and 1 is the
		// crafting slot filled above; none of them may give.
		for (int slotNumber : new int[] {-1, 10, 1}) {

			if (slotNumber >= 0) {

				pointAt(slotNumber);
			}

			press(GLFW.GLFW_KEY_R);
			assertTrue(receiver.field_71071_by.func_70301_a(0).func_190926_b());
		}

		assertEquals(1, mc.field_71439_g.field_71069_bz.field_75151_b.get(1).getStack().func_190916_E());
	}

}
