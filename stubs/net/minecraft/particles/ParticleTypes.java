// Stand-in for the game's ParticleTypes: the heart.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class ParticleTypes {

	public static final BasicParticleType field_197633_z = new BasicParticleType(new ResourceLocation("minecraft", "heart"));
}
