// Stand-in for Forge's SimpleChannel: carries each message as bytes between the client and the integrated server.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleChannel {

	private final Map<Class<?>, Integer> ids = new HashMap<>();
	private final Map<Integer, BiConsumer> encoders = new HashMap<>();
	private final Map<Integer, Function> decoders = new HashMap<>();
	private final Map<Integer, BiConsumer> consumers = new HashMap<>();

	public <MSG> void registerMessage(int id, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
		ids.put(type, id);
		encoders.put(id, encoder);
		decoders.put(id, decoder);
		consumers.put(id, consumer);
	}

	public <MSG> void sendToServer(MSG message) {
		receive(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().field_71439_g.serverPlayer));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		ClientPlayerEntity local = Minecraft.func_71410_x().field_71439_g;
		if (local != null && local.serverPlayer == target.player) {
			receive(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
		} else {
			target.player.received.add(carry(message));
		}
	}

	private void receive(Object message, NetworkEvent.Context context) {
		// The handler runs at once on the calling thread here; in Forge it runs on the network
		// thread and must enqueue work to reach the game thread.
		consumers.get(ids.get(message.getClass())).accept(carry(message), (Supplier<NetworkEvent.Context>) () -> context);
	}

	private Object carry(Object message) {
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		int id = ids.get(message.getClass());
		buf.writeInt(id);
		encoders.get(id).accept(message, buf);
		return decoders.get(buf.readInt()).apply(buf);
	}
}
