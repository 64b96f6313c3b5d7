// Stand-in for Forge's FMLLoader: no name mapping is loaded here.
package net.minecraftforge.fml.loading;

import java.util.Optional;

public class FMLLoader {

	public static Optional<?> getNameFunction(String naming) {
		return Optional.empty();
	}
}
