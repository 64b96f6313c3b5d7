// Stand-in for the game's FoodStats: food level, saturation and exhaustion, by the game's rules.
package net.minecraft.util;

public class FoodStats {

	public float exhaustion;
	private int foodLevel = 20;
	private float saturation = 5.0F;

	public int func_75116_a() {
		return foodLevel;
	}

	public float func_75115_e() {
		return saturation;
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(foodLevel + food, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
	}

	public void func_75113_a(float exhaustion) {
		this.exhaustion += exhaustion;
	}
}
