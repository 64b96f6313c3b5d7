/*
 * Entity helpers for motion and direction vectors, finding players, adjusting food stats, and a
 * tagged ID scheme for packets. Players are identified by UUID and other entities by an int.
 * getIDFromEntity makes these IDs, and writeEntityIDtoBuf and readEntityIDfromBuf carry them with
 * an int tag in front. getEntityFromID turns them back into entities in a given world.
 */
package give.util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public final class MTEntityUtil {

	/**
	 * Tags written before each ID; the writer and the reader must agree on these values.
	 */
	private static final int INVALID = 0;
	private static final int PLAYER = 1;
	private static final int ENTITY = 2;

	private MTEntityUtil() {}

	/**
	 * Runs from entity1's position raised by fromHeight to entity2's position raised by toHeight;
	 * a squared length under 1E-8, which means a length under 1E-4, becomes Vec3d.field_186680_a.
	 */
	public static Vec3d getVectorE1toE2(Entity entity1, Entity entity2, double fromHeight, double toHeight) {
		double x = entity2.func_226277_ct_() - entity1.func_226277_ct_();
		double y = entity2.func_226278_cu_() + toHeight - (entity1.func_226278_cu_() + fromHeight);
		double z = entity2.func_226281_cx_() - entity1.func_226281_cx_();
		Vec3d ret = new Vec3d(x, y, z);
		if(ret.func_72430_b(ret) < 1E-8) ret = Vec3d.field_186680_a;
		return ret;
	}

	public static HandSide getActiveHandSide(PlayerEntity player) {
		HandSide mainHand = player.func_184591_cq();
		Hand activeHand = player.func_184600_cs();
		// XOR trace: a RIGHT main side with MAIN_HAND active gives RIGHT, a RIGHT main side with
		// the other hand gives LEFT, and any other main side flips both results.
		return (mainHand == HandSide.RIGHT) ^ (activeHand == Hand.MAIN_HAND) ? HandSide.LEFT : HandSide.RIGHT;
	}

	public static void addMotion(Entity entity, Vec3d direction, double norm) {
		// direction is first rescaled to length norm, so only its direction counts; a direction
		// shorter than 0.0001 adds field_186680_a.
		final Vec3d vec = MTMathUtil.stretchVec(direction, norm);
		entity.func_213317_d(entity.func_213322_ci().func_178787_e(vec));
	}

	public static void multiplyMotion(Entity entity, double multiplier) {
		entity.func_213317_d(entity.func_213322_ci().func_216372_d(multiplier, multiplier, multiplier));
	}

	public static List<ServerPlayerEntity> getPlayerList() {
		try {
			// Any NullPointerException in this chain yields a new empty list instead.
			return ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v();
		} catch (NullPointerException e) {
			return new ArrayList<>();
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static PlayerEntity getThePlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	public static PlayerEntity getPlayerFromUUID(World world, UUID playerUUID) {
		if (playerUUID == null) return null;
		// The && order means the client-only getThePlayer runs only when field_72995_K is true;
		// every other case goes to world.func_217371_b.
		if (world.field_72995_K && playerUUID.equals(getThePlayer().func_146103_bH().getId())) {
			return getThePlayer();
		} else {
			return world.func_217371_b(playerUUID);
		}
	}

	/**
	 * Adds deltas that may be negative. The saturation delta is limited so that previous plus
	 * delta stays at least 0, then halved, and the food level is floored at 0. Example: previous
	 * saturation 3 with a delta of -5 passes -3 * 0.5 = -1.5, and previous level 18 with a delta
	 * of -20 sets 0. The level is set to 20 before the saturation call and restored after it.
	 */
	public static void addFoodStats(PlayerEntity player, int foodLevel, float foodSaturationLevel, float foodExhaustionLevel) {
		FoodStats stats = player.func_71024_bL();
		int prevFoodLevel = stats.func_75116_a();
		float prevFoodSaturationLevel = stats.func_75115_e();
		stats.func_75114_a(20);
		stats.func_75122_a(1, ((prevFoodSaturationLevel + foodSaturationLevel < 0) ? -prevFoodSaturationLevel : foodSaturationLevel) * 0.5F);
		stats.func_75114_a(Math.max(0, prevFoodLevel + foodLevel));
		stats.func_75122_a(0, 0);
		stats.func_75113_a(foodExhaustionLevel);
	}

	/**
	 * Returns a UUID for players, a boxed Integer for other entities, and null for null.
	 */
	public static Object getIDFromEntity(Entity entity) {
		if (entity instanceof PlayerEntity) {
			return ((PlayerEntity)entity).func_146103_bH().getId();
		} else if (entity != null) {
			return entity.func_145782_y();
		}
		return null;
	}

	public static Entity getEntityFromID(World world, Object entityID) {
		if (entityID instanceof UUID) {
			return getPlayerFromUUID(world, (UUID)entityID);
		} else if (entityID instanceof Integer) {
			return world.func_73045_a((int)entityID);
		}
		// Any other ID type, including null, gives null.
		return null;
	}

	public static void writeEntityIDtoBuf(PacketBuffer buf, Object entityID) {
		if (entityID instanceof UUID) {
			buf.writeInt(PLAYER);
			buf.func_179252_a((UUID)entityID);
		} else if (entityID instanceof Integer) {
			buf.writeInt(ENTITY);
			buf.writeInt((Integer)entityID);
		} else {
			// Any value other than a UUID or an Integer writes only the INVALID tag, with nothing
			// after it.
			buf.writeInt(INVALID);
		}
	}

	public static Object readEntityIDfromBuf(PacketBuffer buf) {
		int type = buf.readInt();
		Object entityID;
		switch (type) {
		case PLAYER:
			entityID = buf.func_179253_g();
			break;
		case ENTITY:
			entityID = buf.readInt();
			break;
		default:
			// An unknown tag reads nothing more and returns null, which matches the writer, since
			// INVALID carries nothing after the tag.
			entityID = null;
		}
		return entityID;
	}

}
