/*
 * Moves items from a slot of the sending player's inventory into another player's container, then
 * tells clients about the gift so they can show feedback. One class carries both directions. The
 * three-argument constructor builds the request with receiver, slot and control flag, and the
 * two-player constructor builds the notice. toServer records which form it is, and toBytes and
 * fromBytes handle it first so both sides pick the same layout. onMessageToServer checks the
 * input, merges the offered amount into the receiver through the reflected mergeItemStack, takes
 * only what moved off the giver's stack, and only then sends the notice to the dimension.
 * onMessageToClient plays a sound, shows a swing for the local receiver and, if configured, shows
 * particles.
 */
package give.network;

import give.core.MTConfig;
import give.core.MTPacketHandler;
import give.util.MTEntityUtil;
import give.util.MTUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.Vec3d;

public class MTMessageGive implements IMTMessage.IMTMessageToClient, IMTMessage.IMTMessageToServer {

	/**
	 * Chooses the wire layout and which fields the handlers use; the no-argument constructor
	 * leaves it false until fromBytes reads it.
	 */
	private boolean toServer;

	public UUID receiverID;

	public UUID giverID;

	public int slotIndex;

	public boolean hasControlDown;

	/**
	 * Leaves every field at its default so that fromBytes can fill it from a buffer.
	 */
	public MTMessageGive() {

	}
	/**
	 * Request form: giverID stays null because the server handler receives the giver as its
	 * argument.
	 */
	public MTMessageGive(PlayerEntity receiver, int slotIndex, boolean hasControlDown) {
		this.toServer = true;
		this.receiverID = (UUID)MTEntityUtil.getIDFromEntity(receiver);
		this.slotIndex = slotIndex;
		this.hasControlDown = hasControlDown;
	}

	/**
	 * Notice form built after a transfer; slotIndex and hasControlDown are neither set nor
	 * written.
	 */
	public MTMessageGive(PlayerEntity receiver, PlayerEntity giver) {
		this.toServer = false;
		this.receiverID = (UUID)MTEntityUtil.getIDFromEntity(receiver);
		this.giverID = (UUID)MTEntityUtil.getIDFromEntity(giver);
	}

	@Override
	public void toBytes(PacketBuffer buf) {
		// The flag goes first so the reader knows which layout follows; each branch must keep the
		// same field order that fromBytes reads.
		buf.writeBoolean(this.toServer);
		if (this.toServer) {
			MTEntityUtil.writeEntityIDtoBuf(buf, this.receiverID);
			buf.writeInt(this.slotIndex);
			buf.writeBoolean(this.hasControlDown);
		} else {
			MTEntityUtil.writeEntityIDtoBuf(buf, this.receiverID);
			MTEntityUtil.writeEntityIDtoBuf(buf, this.giverID);
		}
	}
	@Override
	public void fromBytes(PacketBuffer buf) {
		this.toServer = buf.readBoolean();
		if (this.toServer) {
			this.receiverID = (UUID)MTEntityUtil.readEntityIDfromBuf(buf);
			this.slotIndex = buf.readInt();
			this.hasControlDown = buf.readBoolean();
		} else {
			this.receiverID = (UUID)MTEntityUtil.readEntityIDfromBuf(buf);
			this.giverID = (UUID)MTEntityUtil.readEntityIDfromBuf(buf);
		}
	}

	/**
	 * Looked up once through MTUtil.getMethod; the calls below pass a stack, a start slot, an end
	 * slot and a reverse flag, in that order.
	 */
	private static final Method method_mergeItemStack = MTUtil.getMethod(Container.class, "mergeItemStack", ItemStack.class, int.class, int.class, boolean.class);

	@Override
	public void onMessageToServer(ServerPlayerEntity giver) {
		// Stops if the receiver can't be found in the giver's world.
		PlayerEntity receiver = (PlayerEntity) MTEntityUtil.getEntityFromID(giver.field_70170_p, this.receiverID);
		if (receiver == null) {
			return;
		}
		PlayerInventory giverInv = giver.field_71071_by;
		// slotIndex arrives over the wire, so anything outside 0 up to the count from
		// func_70302_i_ is rejected.
		if (this.slotIndex < 0 || this.slotIndex >= giverInv.func_70302_i_()) {
			return;
		}
		ItemStack stack = giverInv.func_70301_a(this.slotIndex);
		if (stack.func_190926_b()) {
			return;
		}
		// With control held the whole count is offered, otherwise one item; stackTmp is what gets
		// merged, and the giver's stack is reduced only afterwards, by what actually moved.
		int giveAmount = this.hasControlDown ? stack.func_190916_E() : 1;
		ItemStack stackTmp = stack.func_77946_l().func_77979_a(giveAmount);
		try {
			// Tries half-open slot ranges in order: the single slot at 36 plus the receiver's
			// field_70461_c, then 36 to 45, then 9 to 36, then 45 alone. Each later try runs only
			// while stackTmp still reports func_190926_b as false. For example, with field_70461_c
			// at 2 the first try covers slot 38 only.
			int index = 36 + receiver.field_71071_by.field_70461_c;
			method_mergeItemStack.invoke(receiver.field_71069_bz, stackTmp, index, index + 1, false);
			if (!stackTmp.func_190926_b()) {
				method_mergeItemStack.invoke(receiver.field_71069_bz, stackTmp, 36, 45, false);
				if (!stackTmp.func_190926_b()) {
					method_mergeItemStack.invoke(receiver.field_71069_bz, stackTmp, 9, 36, false);
					if (!stackTmp.func_190926_b()) {
						method_mergeItemStack.invoke(receiver.field_71069_bz, stackTmp, 45, 46, false);
					}
				}
			}
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			// A failed reflective call is only printed; the subtraction below still runs with
			// whatever stackTmp holds.
			e.printStackTrace();
		}
		// giveAmount becomes the count that moved: offering 5 and keeping 2 in stackTmp leaves 3,
		// which func_77979_a takes off the giver's stack. When nothing moved, nothing changes and
		// no packet is sent.
		giveAmount -= stackTmp.func_190916_E();
		if (giveAmount == 0) {
			return;
		}
		stack.func_77979_a(giveAmount);

		//send to the client
		MTPacketHandler.sendToDimension(new MTMessageGive(receiver, giver), giver.field_70170_p.field_73011_w.func_186058_p());
	}

	/**
	 * Gives the particle point: the horizontal look direction is turned by -0.6 when
	 * func_184591_cq is RIGHT and by 0.6 otherwise, scaled by func_213311_cf, and raised by 0.7 of
	 * func_213302_cg.
	 */
	private static Vec3d getMainHandPos(PlayerEntity player) {
		final Vec3d look = player.func_70676_i(1.0F);
		final float yaw = player.func_184591_cq() == HandSide.RIGHT ? -0.6F : 0.6F;
		final Vec3d side = new Vec3d(look.field_72450_a, 0, look.field_72449_c).func_178785_b(yaw).func_72432_b();
		final double xz = player.func_213311_cf() * 1.0;
		final double y = player.func_213302_cg() * 0.7;
		return new Vec3d(
				player.func_226277_ct_() + side.field_72450_a * xz,
				player.func_226278_cu_() + y,
				player.func_226281_cx_() + side.field_72449_c * xz);
	}

	@Override
	public void onMessageToClient(ClientPlayerEntity player) {
		// Both players are looked up in the local player's world; if either is not found, nothing
		// is shown.
		PlayerEntity giver =    (PlayerEntity) MTEntityUtil.getEntityFromID(player.field_70170_p, this.giverID);
		PlayerEntity receiver = (PlayerEntity) MTEntityUtil.getEntityFromID(player.field_70170_p, this.receiverID);
		if (giver == null || receiver == null) return;
		ClientWorld world = Minecraft.func_71410_x().field_71441_e;
		Random rng = receiver.func_70681_au();

		//Display a swing animation
		if (player == receiver) receiver.func_184609_a(Hand.MAIN_HAND);

		//Play a sound
		float volume = 0.2F;
		// Pitch falls between 0.6 and 3.4: draws of 0.8 and 0.3 give (0.5 * 0.7 + 1) * 2 = 2.7.
		float pitch = ((rng.nextFloat() - rng.nextFloat()) * 0.7F + 1.0F) * 2.0F;
		double x = receiver.func_226277_ct_();
		double y = receiver.func_226278_cu_();
		double z = receiver.func_226281_cx_();
		world.func_184134_a(x, y, z, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, volume, pitch, false);

		// Particles appear only when the client config value withLove is true.
		if (MTConfig.CLIENT.withLove.get()) {
			//Display particles
			Vec3d pos = getMainHandPos(receiver);
			x = pos.field_72450_a;
			y = pos.field_72448_b;
			z = pos.field_72449_c;
			world.func_195594_a(ParticleTypes.field_197633_z, x, y, z, 0, 0, 0);
		}
	}
}
