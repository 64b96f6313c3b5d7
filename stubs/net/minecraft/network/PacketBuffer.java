// Stand-in for the game's PacketBuffer: a netty ByteBuf, with UUIDs as two longs.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

/**
 * This class wraps a ByteBuf instead of extending ByteBuf as the game's PacketBuffer does.
 */
public class PacketBuffer {

	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public void writeBoolean(boolean value) {
		buf.writeBoolean(value);
	}

	public void writeInt(int value) {
		buf.writeInt(value);
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public int readInt() {
		return buf.readInt();
	}

	public void func_179252_a(UUID id) {
		buf.writeLong(id.getMostSignificantBits());
		buf.writeLong(id.getLeastSignificantBits());
	}

	public UUID func_179253_g() {
		return new UUID(buf.readLong(), buf.readLong());
	}
}
