/*
 * Client handlers that turn a press of the give key into an MTMessageGive sent to the server. With
 * no screen open, onInput offers the slot index in field_70461_c. With the inventory or creative
 * screen open, onKeyboardKeyPressed offers the player inventory slot under the mouse. Both paths
 * need canGive, a non-empty stack and a crosshair hit on a PlayerEntity.
 */
package give.event.player;

import give.core.MTKeyBindings;
import give.core.MTPacketHandler;
import give.network.MTMessageGive;
import give.util.MTClientUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.Hand;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public final class MTEventGive {

	/**
	 * Refuses when field_70172_ad is above 0, when func_70089_S is false, or when any of the other
	 * three calls is true.
	 */
	private static boolean canGive(PlayerEntity player) {

		if (player.field_70172_ad > 0) {
			return false;
		}

		if (!player.func_70089_S()) {
			return false;
		}

		if (player.func_70608_bn()) {
			return false;
		}

		if (player.func_184613_cA()) {
			return false;
		}

		if (player.func_175149_v()) {
			return false;
		}

		return true;
	}

	@SubscribeEvent
	public void onInput(InputEvent event) {

		Minecraft mc = Minecraft.func_71410_x();
		PlayerEntity player = mc.field_71439_g;

		// Player in world.
		// Not in GUI.
		if (player != null && mc.field_71462_r == null) {

			// Only a press of keyGive continues; other input events return here.
			if (!MTClientUtil.keyInput(event, MTKeyBindings.keyGive, MTClientUtil.EMTInputAction.PRESSED)) {

				return;
			}

			if (!canGive(player)) {

				return;
			}

			// Runs before the empty-stack check, so it also happens when nothing is sent.
			player.func_184609_a(Hand.MAIN_HAND);

			// Cannot send packet to server with an empty hand.
			if (player.field_71071_by.func_70448_g().func_190926_b()) {

				return;
			}

			// Item selected.
			// Cursor over the entity.

			if (!(mc.field_71476_x instanceof EntityRayTraceResult)) {

				return;
			}

			Entity receiver = ((EntityRayTraceResult) mc.field_71476_x).func_216348_a();

			// Any entity that is not a PlayerEntity sends nothing.
			if (receiver instanceof PlayerEntity) {

				MTPacketHandler.sendToServer(new MTMessageGive((PlayerEntity) receiver, player.field_71071_by.field_70461_c, Screen.hasControlDown()));
			}

			return;
		}

	}

	private static boolean isMouseOverSlot(Slot slotIn, double mouseX, double mouseY) {

		// The test widens a 16-pixel slot by 1 on each side, so a slot at field_75223_e 8 accepts
		// mouse x from 7 up to but not including 25.
		return mouseX >= slotIn.field_75223_e - 1 && mouseX < slotIn.field_75223_e + 16 + 1 &&
				mouseY >= slotIn.field_75221_f - 1 && mouseY < slotIn.field_75221_f + 16 + 1;
	}

	private static int getSlotIndexOnInventory(PlayerEntity player, ContainerScreen<?> screen) {

		Minecraft mc = Minecraft.func_71410_x();

		// The mouse position is scaled by window dimensions, then offset by getGuiLeft and
		// getGuiTop, putting it in the same frame as the slot positions tested below.
		double x = mc.field_71417_B.func_198024_e() * mc.func_228018_at_().func_198107_o() / mc.func_228018_at_().func_198105_m() - screen.getGuiLeft();
		double y = mc.field_71417_B.func_198026_f() * mc.func_228018_at_().func_198087_p() / mc.func_228018_at_().func_198083_n() - screen.getGuiTop();

		List<Slot> slots = screen.func_212873_a_().field_75151_b;

		for (Slot slot : slots) {

			// Only slots backed by the player's own field_71071_by and passing func_82869_a are
			// candidates.
			if (slot.field_75224_c != mc.field_71439_g.field_71071_by ||
					!slot.func_82869_a(player)) {

				continue;
			}

			if (!isMouseOverSlot(slot, x, y)) {

				continue;
			}

			// Returns the index inside the player inventory rather than the container slot number,
			// which is what func_70301_a reads later; -1 means no slot matched.
			return slot.getSlotIndex();
		}

		return -1;
	}

	@SubscribeEvent
	public void onKeyboardKeyPressed(GuiScreenEvent.KeyboardKeyPressedEvent.Post event) {

		Minecraft mc = Minecraft.func_71410_x();
		PlayerEntity player = mc.field_71439_g;

		if (player == null) {

			return;
		}

		boolean pressKeyGiveItem = event.getKeyCode() == MTKeyBindings.keyGive.getKey().func_197937_c();
		boolean canGive = canGive(player);
		// Both screen types extend ContainerScreen, which makes the cast further down valid.
		boolean openingPlayerInventory = event.getGui() instanceof InventoryScreen || event.getGui() instanceof CreativeScreen;

		if (pressKeyGiveItem && canGive && openingPlayerInventory) {

			MTKeyBindings.keyGive.func_151468_f();

			int slotIndex = getSlotIndexOnInventory(player, (ContainerScreen<?>) event.getGui());

			// Cursor not over a slot on the player inventory.
			if (slotIndex < 0) {

				return;
			}

			player.func_184609_a(Hand.MAIN_HAND);

			// Cannot send packet to server with an empty slot.
			if (player.field_71071_by.func_70301_a(slotIndex).func_190926_b()) {

				return;
			}

			// Cursor over the entity.

			if (!(mc.field_71476_x instanceof EntityRayTraceResult)) {

				return;
			}

			Entity receiver = ((EntityRayTraceResult) mc.field_71476_x).func_216348_a();

			if (!(receiver instanceof PlayerEntity)) {

				return;
			}

			MTPacketHandler.sendToServer(new MTMessageGive((PlayerEntity) receiver, slotIndex, Screen.hasControlDown()));
		}

	}

}
