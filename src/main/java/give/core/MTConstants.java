package give.core;

import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public final class MTConstants {

	/**
	 * Also serves as the network channel namespace, the protocol version and the key name prefix.
	 */
	public static final String MODID = "give";

	// Need to be loaded in:
	// GiveMod
	public static ModInfo MOD_INFO;

	private MTConstants() {
	}

}
