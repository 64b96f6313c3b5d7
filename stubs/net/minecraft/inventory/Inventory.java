// Stand-in for the game's Inventory: a row of item stacks.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class Inventory {

	private final ItemStack[] stacks;

	public Inventory(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.EMPTY);
	}

	public int func_70302_i_() {
		return stacks.length;
	}

	/**
	 * Throws when out of range; the game's Inventory gives EMPTY.
	 */
	public ItemStack func_70301_a(int index) {
		return stacks[index];
	}

	public void set(int index, ItemStack stack) {
		stacks[index] = stack;
	}
}
