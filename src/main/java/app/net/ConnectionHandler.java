/*
 * Manages one socket connection and frames outgoing packets on it, optionally XOR-encoding them
 * with a key held in buffer. sendPacket passes packets to the Reader, and writePacket, reached
 * through the static write, emits a code byte, a length and the payload, adding the bytes sent to
 * count. open starts a Connector thread, while close tears down the socket and streams and drops
 * the key and both key positions. Static setup builds the constants table first, then the shared
 * lock and the singleton instance.
 */
package app.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ConnectionHandler implements Link {
	public Thread connectThread, readThread;
	public static ConnectionHandler instance;
	public static boolean active = false;
	public ConnectionListener listener;
	private final Reader reader = new Reader(this);
	public SocketConnection socket;
	public DataInputStream input;
	private DataOutputStream output;
	/**
	 * Key for XOR encoding; encodeByte and encode index into it, so it must be set and non-empty
	 * while encrypted is true.
	 */
	public byte[] buffer;
	/**
	 * Separate positions into buffer: lastCode serves encodeByte and lastByte serves encode, so
	 * the two sequences advance independently; close resets both.
	 */
	private byte lastByte, lastCode;
	public int port, count;
	public String text;
	public boolean connected, ready;
	boolean encrypted;
	private PacketHandler handler;
	/**
	 * Reads constants while constructing, so initConstants must already have run.
	 */
	public boolean pending = constants[0] != 0;
	long timestamp;
	private static Object lock;

	static {
		Static.regClass(17);
		cinitclone();
	}

	public ConnectionHandler() {
		buffer = null;
		text = "";
	}

	public static ConnectionHandler getInstance() {
		return instance;
	}

	public final boolean isConnected() {
		return this.connected;
	}

	/**
	 * Synchronized so concurrent senders cannot interleave the code, length and payload of
	 * different packets or race on lastCode.
	 */
	private synchronized void writePacket(final PacketReader packet) {
		final byte[] data = packet.getData();
		try {
			if (isNonZero(this.encrypted ? 1 : 0)) {
				// Each encodeByte call advances lastCode, so the order code, length high, length
				// low, payload fixes which key byte each output byte uses.
				byte code = encodeByte(packet.code);
				this.output.writeByte(code);
			} else {
				this.output.writeByte(packet.code);
			}
			if (isNotNull(data)) {
				int length = data.length;
				// When encrypted and the code differs from constants[1], the length goes out as
				// two separately encoded bytes, high then low; otherwise it is a plain two-byte
				// short.
				if (isDifferent(packet.code, constants[1]) && isNonZero(this.encrypted ? 1 : 0)) {
					byte byte2 = encodeByte((byte) (length >> constants[2]));
					this.output.writeByte(byte2);
					byte2 = encodeByte((byte) length);
					this.output.writeByte(byte2);
				} else {
					this.output.writeShort(length);
				}
				if (isNonZero(this.encrypted ? 1 : 0)) {
					// Encodes the array returned by getData in place before it is written.
					for (int i = constants[0]; isLess(i, data.length); ++i) {
						data[i] = encodeByte(data[i]);
					}
				}
				this.output.write(data);
				// count grows by a fixed header size plus the payload length.
				this.count += constants[3] + data.length;
			} else {
				// A packet without data still carries a length field.
				this.output.writeShort(constants[0]);
				this.count += constants[3];
			}
			this.output.flush();
		} catch (IOException e) {
			e.printStackTrace();
			// the read loop, its read failing at once, reports the lost connection as any other drop
			try {
				if (isNotNull(this.socket)) {
					this.socket.close();
				}
			} catch (IOException ignored) {
				// the socket is gone already
			}
		}
	}

	// XORs the byte with the next key byte from buffer, wrapping the key position
	static byte encode(final ConnectionHandler connection, final byte value) {
		final byte[] key = connection.buffer;
		final byte offset = connection.lastByte;
		connection.lastByte = (byte) (offset + constants[4]);
		// Both bytes are masked before the XOR; the position has already advanced by a fixed step
		// and is wrapped by the key length below.
		final byte result = (byte) ((key[offset] & constants[5]) ^ (value & constants[5]));
		if (isGreaterOrEqual(connection.lastByte, connection.buffer.length)) {
			connection.lastByte %= (byte) connection.buffer.length;
		}
		return result;
	}

	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	static void setHandler(final ConnectionHandler connection, final PacketHandler packetHandler) {
		connection.handler = packetHandler;
	}

	private static boolean isGreaterOrEqual(final int i, final int i2) {
		return i >= i2;
	}

	static void write(final ConnectionHandler connection, final PacketReader packet) {
		connection.writePacket(packet);
	}

	public final void close() {
		// Dropping the key and resetting both positions means a later connection starts its key
		// stream from the reset position.
		this.buffer = null;
		this.lastByte = (byte) constants[0];
		this.lastCode = (byte) constants[0];
		try {
			this.connected = (constants[0] != 0);
			this.ready = (constants[0] != 0);
			if (isNotNull(this.socket)) {
				try {
					this.socket.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				this.socket = null;
			}
			if (isNotNull(this.output)) {
				try {
					this.output.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				final DataOutputStream output = null;
				this.output = output;
			}
			if (isNotNull(this.input)) {
				// An exception from closing input jumps to the outer catch, leaving input set.
				this.input.close();
				this.input = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	static PacketHandler getHandler(final ConnectionHandler connection) {
		return connection.handler;
	}

	static void setStream(final ConnectionHandler connection, final DataOutputStream stream) {
		connection.output = stream;
	}

	public final void setListener(final ConnectionListener connectionListener) {
		this.listener = connectionListener;
	}

	@Override
	public final void sendPacket(final PacketReader packet) {
		this.reader.send(packet);
	}

	public final void disconnect() {
		// Stops the network manager before closing the socket and streams.
		NetworkManager.stop();
		close();
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	private static boolean isLess(final int i, final int i2) {
		return i < i2;
	}

	public static void initStatics() {
		lock = new Object();
		instance = new ConnectionHandler();
	}

	public void open(final String s) {
		// Does nothing while connected or ready; otherwise clears encrypted and the socket, then
		// runs a Connector with the given string on a new thread.
		if (isZero(this.connected ? 1 : 0) && isZero(this.ready ? 1 : 0)) {
			this.encrypted = (constants[0] != 0);
			this.socket = null;
			this.connectThread = new Thread(new Connector(this, s));
			instance.connectThread.start();
		}
	}

	public static void cinitclone() {
		// initConstants must come first because the constructor reached through initStatics reads
		// constants for pending.
		initConstants();
		Bootstrap.register(constants[6]);
		initStatics();
	}

	public static void wakeAll() {
		// Throws NullPointerException after reset or clears has set lock to null.
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	static Reader getReader(final ConnectionHandler connection) {
		return connection.reader;
	}

	private byte encodeByte(final byte value) {
		final byte[] key = this.buffer;
		final byte offset = this.lastCode;
		this.lastCode = (byte) (offset + constants[4]);
		final byte result = (byte) ((key[offset] & constants[5]) ^ (value & constants[5]));
		if (isGreaterOrEqual(this.lastCode, this.buffer.length)) {
			this.lastCode %= (byte) this.buffer.length;
		}
		return result;
	}

	public static void reset() {
		instance = null;
		active = constants[0] != 0;
		lock = null;
	}

	public static void clears() {
		// Unlike reset, also drops constants, so constructing a handler or encoding afterward
		// fails until cinitclone runs again.
		lock = null;
		instance = null;
		active = false;
		constants = null;
	}

	private static boolean isDifferent(final int i, final int i2) {
		return i != i2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static void initConstants() {
		constants = new int[7];
		ConnectionHandler.constants[0] = "".length();
		ConnectionHandler.constants[1] = -(14 + 75 - -5 + 47 ^ 49 + 24 - 51 + 124);
		ConnectionHandler.constants[2] = 0x27 ^ 0x2f;
		ConnectionHandler.constants[3] = 130 + 81 - 93 + 15 ^ 11 + 10 - -92 + 15;
		ConnectionHandler.constants[4] = " ".length();
		ConnectionHandler.constants[5] = (8 ^ 0x37) + (32 + 47 - 16 + 90) - (31 + 68 - 75 + 126) + (68 + 182 - 81 + 20);
		ConnectionHandler.constants[6] = 144 + 26 - 32 + 48 ^ 157 + 49 - 170 + 124;
	}

	private static int[] constants;
}
