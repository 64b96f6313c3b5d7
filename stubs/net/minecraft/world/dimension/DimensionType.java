// Stand-in for the game's DimensionType: the overworld and the nether.
package net.minecraft.world.dimension;

public class DimensionType {

	public static final DimensionType OVERWORLD = new DimensionType();
	public static final DimensionType THE_NETHER = new DimensionType();
}
