/*
 * Math helpers for angle conversion, random sampling, vector direction and rotation, and rounding.
 * calcYawFromVector and calcPitchFromVector get angles from a vector, and calcVectorFromYawPitch
 * turns them back into one. The first rotateVec combines these with stretchVec to keep the
 * original length. The random helpers average two uniform draws, and their integer forms scale the
 * result and truncate it with roundIn.
 */
package give.util;

import java.util.Random;

import net.minecraft.util.math.Vec3d;

public final class MTMathUtil {

	private MTMathUtil() {}

	private static double toDeg = 180 / Math.PI;
	private static double toRad = Math.PI / 180;

	/** convert radians to degrees */
	public static double toDeg(double rad) {
		return rad * toDeg;
	}
	/** convert degrees to radians */
	public static double toRad(double deg) {
		return deg * toRad;
	}

	/**
	 * Message for the bound checks below, fetched through MTUtil.getValue when the class loads.
	 */
	private static final String BadBound = MTUtil.getValue(Random.class, null, "BadBound");

	/** triangular distribution */
	public static double randTriD(Random rand) {
		// The mean of two uniform draws lies in [0, 1), with density peaking at 0.5.
		return (rand.nextDouble() + rand.nextDouble()) * 0.5D;
	}
	public static float randTriF(Random rand) {
		return (rand.nextFloat() + rand.nextFloat()) * 0.5F;
	}
	public static int randTriI(Random rand, int bound) {
		// A bound below 1 throws; bound 4 with x 0.6 gives roundIn(2.4) = 2.
		if (bound < 1) throw new IllegalArgumentException(BadBound);
		float x = randTriF(rand);
		return roundIn(x * bound);
	}

	public static double randInvTriD(Random rand) {
		// Folds the triangle so values near 0.5 land near 0 or 1: x 0.3 gives 0.2, x 0.8 gives
		// 0.7, x 0.5 gives 1.0, and results lie in (0, 1].
		double x = randTriD(rand);
		double c = (x < 0.5D) ? 0.5D : 1.5D;
		return c - x;
	}
	public static float randInvTriF(Random rand) {
		float x = randTriF(rand);
		float c = (x < 0.5F) ? 0.5F : 1.5F;
		return c - x;
	}
	public static int randInvTriI(Random rand, int bound) {
		// Because x can be 1.0, the result spans 0 to bound inclusive: bound 4 with x 1.0 gives 4.
		if (bound < 1) throw new IllegalArgumentException(BadBound);
		float x = randInvTriF(rand);
		return roundIn(x * bound);
	}

	public static float calcYawFromVector(final Vec3d vec) {
		// Uses field_72449_c as x and the negated field_72450_a as y, and returns degrees in [0,
		// 360). The axis cases avoid dividing by zero, and a zero vector gives 0. Example:
		// field_72450_a -1 with field_72449_c 1 gives atan(1) = 45.
		final double x = vec.field_72449_c;
		final double y = -vec.field_72450_a;
		float rotationYaw = 0.0F;
		if (x == 0) {
			if (y > 0) {
				rotationYaw = 90.0F;
			} else if (y < 0) {
				rotationYaw = 270.0F;
			}
		} else if (y == 0) {
			if (x > 0) {
				rotationYaw = 0.0F;
			} else {
				rotationYaw = 180.0F;
			}
		} else {
			rotationYaw = (float)toDeg(Math.atan(y / x));
			// atan only covers -90 to 90, so x < 0 shifts the result by 180 and a negative angle
			// with x > 0 shifts it by 360.
			if (x < 0) {
				rotationYaw += 180.0F;
			} else if (y < 0) {
				rotationYaw += 360.0F;
			}
		}
		return rotationYaw;
	}

	public static float calcPitchFromVector(final Vec3d vec) {
		// Upward vectors give negative pitch: horizontal length 1 with field_72448_b 1 gives -45,
		// straight up gives -90 and straight down gives 90.
		final double x = Math.sqrt(vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c);
		final double y = vec.field_72448_b;
		float rotationPitch = 0.0F;
		if (x == 0) {
			if (y > 0) {
				rotationPitch = -90.0F;
			} else if (y < 0) {
				rotationPitch = 90.0F;
			}
		} else if (y != 0){
			rotationPitch = (float)-toDeg(Math.atan(y / x));
		}
		return rotationPitch;
	}

	public static Vec3d calcVectorFromYawPitch(float rotationYaw, float rotationPitch) {
		return Vec3d.func_189986_a(rotationPitch, rotationYaw);
	}

	public static Vec3d stretchVec(final Vec3d vec, final double length) {
		final double oldLength = vec.func_72433_c();
		// Below 0.0001 returns field_186680_a; otherwise scales by length / oldLength, so a vector
		// 0.5 long stretched to 2 is multiplied by 4.
		if (oldLength < 0.0001) return Vec3d.field_186680_a;
		double c = length / oldLength;
		return vec.func_186678_a(c);
	}

	public static Vec3d rotateVec(final Vec3d vec, float yaw, float pitch) {
		// Adds the yaw and pitch offsets in degrees, rebuilds the direction, then restores the
		// original length.
		final float y = calcYawFromVector(vec);
		final float p = calcPitchFromVector(vec);
		final double l = vec.func_72433_c();
		return stretchVec(calcVectorFromYawPitch(y + yaw, p + pitch), l);
	}

	public static enum EMTAxis {
		X,
		Y,
		Z,
	}

	public static Vec3d rotateVec(Vec3d vec, final EMTAxis axis, final double rad) {
		// Rotates by rad radians about the chosen axis; Z with rad pi/2 turns (1, 0, 0) into about
		// (0, 1, 0).
		final double sin = Math.sin(rad);
		final double cos = Math.cos(rad);

		double x,y,z;
		switch (axis) {
		case X:
			x = vec.field_72450_a;
			y = vec.field_72448_b * cos - vec.field_72449_c * sin;
			z = vec.field_72448_b * sin + vec.field_72449_c * cos;
			break;
		case Y:
			x =  vec.field_72450_a * cos + vec.field_72449_c * sin;
			y =  vec.field_72448_b;
			z = -vec.field_72450_a * sin + vec.field_72449_c * cos;
			break;
		case Z:
			x =  vec.field_72450_a * cos - vec.field_72448_b * sin;
			y =  vec.field_72450_a * sin + vec.field_72448_b * cos;
			z =  vec.field_72449_c;
			break;
		default:
			return null;
		}
		return new Vec3d(x, y, z);
	}

	//rounding

	/** round into zero */
	public static int roundIn(double value) {
		// Truncates: 2.7 gives 2 and -2.7 gives -2.
		return (int)value;
	}
	/** round away from zero */
	public static int roundOut(double value) {
		int roundedValue = roundIn(value);
		// -2.3 gives -3, and 2.0 stays 2.
		return (value == roundedValue) ? roundedValue : (roundedValue + (value > 0 ? 1 : -1));
	}
	/** round in -y direction */
	public static int roundDown(double value) {
		// Acts as floor: -2.3 gives -3 and 2.7 gives 2.
		return (value > 0) ? roundIn(value) : roundOut(value);
	}
	/** round in +y direction */
	public static int roundUp(double value) {
		// Acts as ceiling: -2.7 gives -2 and 2.3 gives 3.
		return (value < 0) ? roundIn(value) : roundOut(value);
	}
	/** perfect round-off, white-noise method */
	public static int roundAverage(double value) {
		int floor = roundDown(value);
		// Adds 1 with probability equal to the fraction above the floor, so 2.3 becomes 3 about
		// 30% of the time and averages 2.3.
		return floor + ((Math.random() < (value - floor)) ? 1 : 0);
	}

}
