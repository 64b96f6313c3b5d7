// Stand-in for the game's BasicParticleType: a named particle.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class BasicParticleType {

	private final ResourceLocation name;

	public BasicParticleType(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
