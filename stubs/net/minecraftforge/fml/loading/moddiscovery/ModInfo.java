// Stand-in for Forge's ModInfo: a mod's entry in mods.toml.
package net.minecraftforge.fml.loading.moddiscovery;

public class ModInfo {

	private final String modId;

	public ModInfo(String modId) {
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}
}
