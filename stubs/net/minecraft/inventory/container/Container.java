// Stand-in for the game's Container: the player's slots in the game's order, and the merge of a stack into them.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

public class Container {

	public final List<Slot> field_75151_b = new ArrayList<>();

	public Container(PlayerInventory inventory) {
		field_75151_b.add(new Slot(new Inventory(1), 0, 154, 28));
		Inventory craftMatrix = new Inventory(4);
		for (int i = 0; i < 4; i++) {
			field_75151_b.add(new Slot(craftMatrix, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
		}
		for (int i = 0; i < 4; i++) {
			field_75151_b.add(new Slot(inventory, 39 - i, 8, 8 + i * 18));
		}
		for (int i = 9; i < 36; i++) {
			field_75151_b.add(new Slot(inventory, i, 8 + i % 9 * 18, 66 + i / 9 * 18));
		}
		for (int i = 0; i < 9; i++) {
			field_75151_b.add(new Slot(inventory, i, 8 + i * 18, 142));
		}
		field_75151_b.add(new Slot(inventory, 40, 77, 62));
	}

	/**
	 * Stacks match by item alone here, unlike the game, which also compares tags and checks that
	 * each slot accepts the item.
	 */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		int count = stack.func_190916_E();
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < endIndex - startIndex && !stack.func_190926_b(); i++) {
				Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
				ItemStack target = slot.getStack();
				if (pass == 0 && !target.func_190926_b() && target.item == stack.item) {
					int moved = Math.min(stack.func_190916_E(), stack.item.maxStackSize - target.func_190916_E());
					target.grow(moved);
					stack.grow(-moved);
				} else if (pass == 1 && target.func_190926_b()) {
					slot.putStack(stack.func_77979_a(stack.func_190916_E()));
				}
			}
		}
		return stack.func_190916_E() < count;
	}
}
