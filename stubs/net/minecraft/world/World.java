// Stand-in for the game's World: the entities of one dimension, on the client (remote) or on the server.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World {

	public final boolean field_72995_K;
	public final Dimension field_73011_w;
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();

	public World(DimensionType type, boolean remote) {
		this.field_72995_K = remote;
		this.field_73011_w = new Dimension(type);
	}

	public void add(Entity entity) {
		entities.put(entity.func_145782_y(), entity);
	}

	public Entity func_73045_a(int id) {
		return entities.get(id);
	}

	public PlayerEntity func_217371_b(UUID id) {
		for (Entity entity : entities.values()) {
			if (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_146103_bH().getId().equals(id)) {
				return (PlayerEntity) entity;
			}
		}
		return null;
	}
}
