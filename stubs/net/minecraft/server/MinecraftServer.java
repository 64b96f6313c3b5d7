// Stand-in for the game's integrated server: a world per dimension, and the players who join it.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class MinecraftServer {

	private final PlayerList playerList = new PlayerList();
	private final Map<DimensionType, World> worlds = new HashMap<>();

	public PlayerList func_184103_al() {
		return playerList;
	}

	/**
	 * The game's server has no join. Here a local join also replaces the client world, and other
	 * players get a client twin only in that world's dimension.
	 */
	public ServerPlayerEntity join(String name, DimensionType dimension, boolean local) {
		World world = worlds.computeIfAbsent(dimension, type -> new World(type, false));
		ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), name));
		playerList.func_181057_v().add(player);
		Minecraft mc = Minecraft.func_71410_x();
		if (local) {
			mc.field_71441_e = new ClientWorld(dimension);
			mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, player);
		} else if (mc.field_71441_e != null && mc.field_71441_e.field_73011_w.func_186058_p() == dimension) {
			new PlayerEntity(mc.field_71441_e, player);
		}
		return player;
	}
}
