// Stand-in for the game's ClientPlayerEntity: the local player, twin of its ServerPlayerEntity on the integrated server.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {

	public final ServerPlayerEntity serverPlayer;

	public ClientPlayerEntity(ClientWorld world, ServerPlayerEntity serverPlayer) {
		super(world, serverPlayer);
		this.serverPlayer = serverPlayer;
	}
}
