// Stand-in for the game's ItemStack: a count of one item; empty at zero.
package net.minecraft.item;

public class ItemStack {

	public static final ItemStack EMPTY = new ItemStack(null, 0);

	public final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean func_190926_b() {
		// Only the count decides emptiness here; the game also treats air as empty.
		return count <= 0;
	}

	public int func_190916_E() {
		return count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public ItemStack func_77946_l() {
		return new ItemStack(item, count);
	}

	public ItemStack func_77979_a(int amount) {
		int split = Math.min(amount, count);
		count -= split;
		return new ItemStack(item, split);
	}

	@Override
	public String toString() {
		return func_190926_b() ? "empty" : count + " " + item.name;
	}
}
