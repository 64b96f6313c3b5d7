/*
 * Give messages are handled on the server side directly, without the network. The tests check
 * where items land in the receiver's 41 slots and when nothing moves. give puts a stack in the
 * giver's slot 1 and gives all of it; fill packs the empty slots of a range with full stone
 * stacks.
 */
package give.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import give.GameTest;
import give.core.MTPacketHandler;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.junit.Test;

public class MTMessageGiveTest extends GameTest {

	private static final Item EGG = new Item("egg", 16);
	private static final Item STONE = new Item("stone", 64);

	private void give(ItemStack stack) {

		giver.field_71071_by.set(1, stack);
		new MTMessageGive(receiver, 1, true).onMessageToServer(giver);
	}

	private void fill(PlayerInventory inventory, int from, int to) {

		for (int i = from; i < to; i++) {

			if (inventory.func_70301_a(i).func_190926_b()) {

				inventory.set(i, new ItemStack(STONE, 64));
			}
		}
	}

	@Test
	public void mergesIntoSelectedSlotThenHotbarThenMainInventoryThenOffhand() throws Exception {

		start(null);
		PlayerInventory inventory = receiver.field_71071_by;
		inventory.field_70461_c = 2;
		inventory.set(2, new ItemStack(EGG, 15));
		inventory.set(5, new ItemStack(EGG, 10));
		inventory.set(9, new ItemStack(EGG, 10));
		// The 16 eggs split as follows: 1 tops up the selected slot 2, 6 fill slot 5, and empty
		// hotbar slot 0 takes the remaining 9 before slot 9 is reached.
		give(new ItemStack(EGG, 16));
		assertEquals(16, count(receiver, 2));
		assertEquals(16, count(receiver, 5));
		assertEquals(9, count(receiver, 0));
		assertEquals(10, count(receiver, 9));

		fill(inventory, 0, 9);
		give(new ItemStack(EGG, 16));
		// fill keeps slot 0's 9 eggs, so the 16 split into 7 for slot 0, 6 for slot 9 and 3 for
		// the empty slot 10.
		assertEquals(16, count(receiver, 0));
		assertEquals(16, count(receiver, 9));
		assertEquals(3, count(receiver, 10));

		fill(inventory, 9, 36);
		give(new ItemStack(APPLE, 3));
		// With slots 0 to 35 full, the apples skip the armour slots and land in the offhand.
		assertEquals(3, count(receiver, 40));
	}

	@Test
	public void movesNothingWithoutRoomOrWithASlotOutOfRange() throws Exception {

		start(null);
		fill(receiver.field_71071_by, 0, 41);
		give(new ItemStack(APPLE, 7));
		assertEquals(7, count(giver, 1));

		receiver.field_71071_by.set(40, ItemStack.EMPTY);

		// Giver slots -1 and 41 lie outside the 41 slots. Even with the offhand emptied to leave
		// room, they must move nothing and send no sound or message.
		for (int slotIndex : new int[] {-1, 41}) {

			new MTMessageGive(receiver, slotIndex, true).onMessageToServer(giver);
		}

		assertTrue(receiver.field_71071_by.func_70301_a(40).func_190926_b());
		assertTrue(mc.field_71441_e.sounds.isEmpty());
		assertTrue(receiver.received.isEmpty());
	}

	@Test
	public void sendsToNearPlayersOfTheDimensionButNotTheExcluded() throws Exception {

		start(null);
		ServerPlayerEntity far = ServerLifecycleHooks.getCurrentServer().join("far", DimensionType.OVERWORLD, false);
		ServerPlayerEntity nether = ServerLifecycleHooks.getCurrentServer().join("nether", DimensionType.THE_NETHER, false);
		far.x = 10;
		receiver.x = 9;
		// The radius is 10 around the giver, and the giver itself is excluded. The receiver at 9
		// gets the message, while the player at exactly 10 and the nether player do not.
		MTPacketHandler.sendToNear(new MTMessageGive(receiver, giver), giver, 10, giver);
		assertEquals(1, receiver.received.size());
		assertTrue(far.received.isEmpty());
		assertTrue(nether.received.isEmpty());
		assertTrue(mc.field_71441_e.sounds.isEmpty());
	}

}
