// Stand-in for Forge's ModLoadingContext: the configs that the mod being created registers.
package net.minecraftforge.fml;

import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {

	static ModLoadingContext current;

	final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

	public static ModLoadingContext get() {
		return current;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.put(type, spec);
	}
}
