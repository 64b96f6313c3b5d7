/*
 * Each message writes its own fields with toBytes and reads them back in the same order with
 * fromBytes. The nested interfaces add a handler that takes the server-side player or the
 * client-side player, and the client-side player may be null.
 */
package give.network;

import javax.annotation.Nullable;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;

public interface IMTMessage {

	void toBytes(PacketBuffer buf);

	void fromBytes(PacketBuffer buf);

	public interface IMTMessageToServer extends IMTMessage {
		void onMessageToServer(ServerPlayerEntity player);
	}

	public interface IMTMessageToClient extends IMTMessage {
		void onMessageToClient(@Nullable ClientPlayerEntity player);
	}
}
