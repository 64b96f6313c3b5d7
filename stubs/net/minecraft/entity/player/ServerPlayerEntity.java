// Stand-in for the game's ServerPlayerEntity: a player on the server, who keeps what was sent to a client elsewhere.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {

	public final List<Object> received = new ArrayList<>();

	public ServerPlayerEntity(World world, GameProfile profile) {
		super(world, profile);
	}
}
