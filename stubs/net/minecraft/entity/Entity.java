// Stand-in for the game's Entity: its id, world, position, look, motion, size and the plain state that the mod reads.
package net.minecraft.entity;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class Entity {

	protected static int lastId;

	public final World field_70170_p;
	public final DimensionType field_71093_bK;
	public int field_70172_ad;
	public double x;
	public double y;
	public double z;
	public float yaw;
	public float pitch;
	public boolean dead;
	public boolean spectator;
	private final int id;
	private Vec3d motion = Vec3d.field_186680_a;

	public Entity(World world) {
		this(world, ++lastId);
	}

	protected Entity(World world, int id) {
		this.field_70170_p = world;
		this.field_71093_bK = world.field_73011_w.func_186058_p();
		this.id = id;
		world.add(this);
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public int func_145782_y() {
		return id;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public boolean func_70089_S() {
		return !dead;
	}

	/**
	 * The partial tick is ignored in this stub, unlike the game, which blends the previous and
	 * current rotation.
	 */
	public Vec3d func_70676_i(float partialTicks) {
		return Vec3d.func_189986_a(pitch, yaw);
	}

	public float func_213311_cf() {
		return 0.6F;
	}

	public float func_213302_cg() {
		return 1.8F;
	}

	public boolean func_175149_v() {
		return spectator;
	}
}
