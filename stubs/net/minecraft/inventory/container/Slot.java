// Stand-in for the game's Slot: one place of an inventory, at its position in the screen.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

public class Slot {

	public final Inventory field_75224_c;
	public final int field_75223_e;
	public final int field_75221_f;
	private final int index;

	public Slot(Inventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.index = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public int getSlotIndex() {
		return index;
	}

	public boolean func_82869_a(PlayerEntity player) {
		return true;
	}

	public ItemStack getStack() {
		return field_75224_c.func_70301_a(index);
	}

	/**
	 * No onSlotChanged call here, unlike the game's Slot.
	 */
	public void putStack(ItemStack stack) {
		field_75224_c.set(index, stack);
	}
}
