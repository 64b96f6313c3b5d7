/*
 * Owns the mod's single network channel. Each message class is registered with an id, a codec
 * built from the class's own toBytes and fromBytes, and a handler that dispatches by the side the
 * packet came from. The send helpers wrap the channel. sendToNear filters the server's player list
 * by dimension, distance and an exclusion list, and the dimension-wide and all-player variants
 * reuse it with a radius of 0 to switch the distance test off.
 */
package give.core;

import give.network.IMTMessage;
import give.network.MTMessageGive;
import give.util.MTEntityUtil;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public final class MTPacketHandler {

	private static final String PROTOCOL_VERSION = MTConstants.MODID;

	/**
	 * Both client and server accept a peer only if it reports the same version string, MODID.
	 */
	private static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
			new ResourceLocation(MTConstants.MODID, "main"), () -> PROTOCOL_VERSION,
			(version) -> PROTOCOL_VERSION.equals(version),
			(version) -> PROTOCOL_VERSION.equals(version));

	/**
	 * Ids are handed out in registration order, starting at 0.
	 */
	private static int MESSAGE_ID = 0;

	public static void registerMessages() {

		registerMessage(MTMessageGive.class);
	}

	private static <MSG extends IMTMessage> void registerMessage(Class<MSG> messageClass) {

		final BiConsumer<MSG, PacketBuffer> encoder = (MSG msg, PacketBuffer buf) -> {
			msg.toBytes(buf);
		};

		final Function<PacketBuffer, MSG> decoder = (PacketBuffer buf) -> {

			MSG msg = null;

			try {

				// Needs an accessible no-arg constructor; if construction fails, the stack trace
				// is printed and null is returned.
				msg = messageClass.newInstance();
				msg.fromBytes(buf);

			} catch (InstantiationException | IllegalAccessException e) {
				e.printStackTrace();
			}

			return msg;
		};

		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer = (MSG msg, Supplier<NetworkEvent.Context> ctx) -> {

			NetworkEvent.Context c = ctx.get();

			// Packets sent from a client are handled as server-bound messages and must implement
			// IMTMessageToServer, the rest as IMTMessageToClient; a message of the wrong kind
			// throws ClassCastException.
			if (c.getDirection().getOriginationSide() == LogicalSide.CLIENT) {

				((IMTMessage.IMTMessageToServer) msg).onMessageToServer(c.getSender());

			} else {

				((IMTMessage.IMTMessageToClient) msg).onMessageToClient(Minecraft.func_71410_x().field_71439_g);
			}

			c.setPacketHandled(true);
		};

		INSTANCE.registerMessage(MESSAGE_ID++, messageClass, encoder, decoder, messageConsumer);
	}

	public static void sendToServer(IMTMessage.IMTMessageToServer message) {

		INSTANCE.sendToServer(message);
	}

	public static void sendTo(IMTMessage.IMTMessageToClient message, ServerPlayerEntity player) {

		INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
	}

	public static void sendToNear(IMTMessage.IMTMessageToClient message, double x, double y, double z, double radius, DimensionType dimension, ServerPlayerEntity... excluded) {

		List<ServerPlayerEntity> players = MTEntityUtil.getPlayerList();

		for (ServerPlayerEntity player : players) {

			// A null dimension matches every player.
			if (dimension == null || player.field_71093_bK == dimension) {

				double dx = player.func_226277_ct_() - x;
				double dy = player.func_226278_cu_() - y;
				double dz = player.func_226281_cx_() - z;

				// Squared distances avoid a square root, and a radius of 0 or less disables the
				// test. Example: radius 4 with offsets 2, 2, 3 gives 17, which is not below 16, so
				// that player is skipped.
				if (radius <= 0D || dx * dx + dy * dy + dz * dz < radius * radius) {

					boolean doContinue = false;

					// Excluded players are matched by reference.
					for (ServerPlayerEntity p : excluded) {

						if (player == p) {

							doContinue = true;
							break;
						}
					}

					if (doContinue) {

						continue;
					}

					sendTo(message, player);
				}
			}
		}
	}

	public static void sendToNear(IMTMessage.IMTMessageToClient message, Entity targetPoint, double radius, ServerPlayerEntity... excluded) {

		sendToNear(message, targetPoint.func_226277_ct_(), targetPoint.func_226278_cu_(), targetPoint.func_226281_cx_(), radius, targetPoint.field_71093_bK, excluded);
	}

	public static void sendToDimension(IMTMessage.IMTMessageToClient message, DimensionType dimension, ServerPlayerEntity... excluded) {

		sendToNear(message, 0D, 0D, 0D, 0D, dimension, excluded);
	}

	public static void sendToAll(IMTMessage.IMTMessageToClient message, ServerPlayerEntity... excluded) {

		sendToNear(message, 0D, 0D, 0D, 0D, null, excluded);
	}

}
