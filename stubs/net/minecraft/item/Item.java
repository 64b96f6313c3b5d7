// Stand-in for the game's Item: a name and a max stack size.
package net.minecraft.item;

public class Item {

	public final String name;
	public final int maxStackSize;

	public Item(String name, int maxStackSize) {
		this.name = name;
		this.maxStackSize = maxStackSize;
	}
}
