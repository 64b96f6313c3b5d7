// Stand-in for the game's LivingEntity: its hands, arm swing, sleep, elytra flight and Random.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

public class LivingEntity extends Entity {

	public HandSide primaryHand = HandSide.RIGHT;
	public Hand activeHand = Hand.MAIN_HAND;
	public Hand swingingHand;
	public boolean sleeping;
	public boolean elytraFlying;
	private final Random rand = new Random();

	protected LivingEntity(World world, int id) {
		super(world, id);
	}

	public HandSide func_184591_cq() {
		return primaryHand;
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/**
	 * Swinging only records the hand here; the game also starts the swing animation.
	 */
	public void func_184609_a(Hand hand) {
		swingingHand = hand;
	}

	public boolean func_70608_bn() {
		return sleeping;
	}

	public boolean func_184613_cA() {
		return elytraFlying;
	}

	public Random func_70681_au() {
		return rand;
	}
}
