// Stand-in for the game's PlayerInventory: 36 main slots (0-8 the hotbar), 4 armour (36-39) and the offhand (40).
package net.minecraft.entity.player;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory extends Inventory {

	public int field_70461_c;

	public PlayerInventory() {
		super(41);
	}

	/**
	 * No 0-8 check here; the game gives EMPTY outside the hotbar.
	 */
	public ItemStack func_70448_g() {
		return func_70301_a(field_70461_c);
	}
}
