// Stand-in for Forge's NetworkDirection: the side a message comes from.
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
	PLAY_TO_SERVER(LogicalSide.CLIENT),
	PLAY_TO_CLIENT(LogicalSide.SERVER);

	private final LogicalSide originationSide;

	NetworkDirection(LogicalSide originationSide) {
		this.originationSide = originationSide;
	}

	public LogicalSide getOriginationSide() {
		return originationSide;
	}
}
