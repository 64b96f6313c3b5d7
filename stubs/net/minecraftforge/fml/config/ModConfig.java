// Stand-in for Forge's ModConfig: the types of config.
package net.minecraftforge.fml.config;

public class ModConfig {

	public enum Type {
		CLIENT
	}
}
