// Stand-in for the game's ClientWorld: keeps the sounds it plays and the particles it adds, in place of the sound engine and renderer.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

import org.apache.commons.lang3.tuple.Pair;

public class ClientWorld extends World {

	public final List<Pair<SoundEvent, Vec3d>> sounds = new ArrayList<>();
	public final List<Pair<BasicParticleType, Vec3d>> particles = new ArrayList<>();

	public ClientWorld(DimensionType type) {
		super(type, true);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(Pair.of(sound, new Vec3d(x, y, z)));
	}

	public void func_195594_a(BasicParticleType particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(Pair.of(particle, new Vec3d(x, y, z)));
	}
}
