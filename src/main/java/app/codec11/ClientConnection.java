/*
 * Holds one shared socket client whose static instance, lock and constants are set up in the
 * static initializer, with constants filled before the instance is built. start spawns a thread
 * running a Handler, and incoming packets passed to handle are added to a PacketQueue owned by
 * this connection. writePacket frames each packet as a key byte, a length and the payload, and
 * when encrypted is set it XORs each byte with a rolling key from data. close clears the key state
 * and releases the socket and streams.
 */
package app.codec11;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ClientConnection implements ClientListener {
	/**
	 * keyA and keyB are separate read positions into the key bytes in data; encode advances keyA,
	 * encodeByte advances keyB, and close resets both.
	 */
	private byte keyA;
	private byte keyB;
	public String text;
	public ChannelHandler handler;
	public static ClientConnection instance;
	private Listener listener;
	private final PacketQueue queue = new PacketQueue(this);
	private DataOutputStream output;
	public static boolean initialized;
	private static int[] constants;
	long timestamp;
	public boolean enabled;
	private static Object lock;
	boolean encrypted;
	public Thread readerThread;
	public Thread writerThread;
	public DataInputStream input;
	public int sequence;
	public byte[] data;
	public boolean connectedFlag;
	public SocketConnection socket;
	public boolean running;
	public int offset;
	static {
		Static.regClass(17);
		ClientConnection.initialize();
	}
	static void sendPacket(ClientConnection connection,
			PacketReader packet) {
		connection.writePacket(packet);
	}
	public static ClientConnection getInstance() {
		return instance;
	}
	public static void initialize() {
		// Constants must be filled before create, because the constructor reads constants[0].
		ClientConnection.initConstants();
		Registry.register(constants[6]);
		ClientConnection.create();
	}	
	public final boolean isRunning() {
		return running;
	}
	/**
	 * Synchronized so frames from concurrent senders do not interleave and keyB advances in the
	 * same order the bytes reach the stream.
	 */
	private synchronized void writePacket(PacketReader packet) {
		byte[] payload = packet.getData();

		try {
			int length;
			byte value;
			byte lowByte;
			if (isTrue(encrypted ? 1 : 0)) {
				value = this.encodeByte(packet.key);
				output.writeByte(value);
			} else {
				output.writeByte(packet.key);
			}

			if (isNotNull(payload)) {
				length = payload.length;
				// Only when encrypted and the packet key differs from constants[1] is the length
				// split into two separately encoded bytes, high byte first; otherwise it goes out
				// as a plain short.
				if (notEqual(packet.key, constants[1])
						&& isTrue(encrypted ? 1 : 0)) {
					value = encodeByte((byte) (length >> constants[2]));
					output.writeByte(value);
					lowByte = encodeByte((byte) length);
					output.writeByte(lowByte);
				} else {
					output.writeShort(length);
				}

				if (isTrue(encrypted ? 1 : 0)) {
					// The array returned by getData is overwritten in place with the encoded
					// bytes.
					for (int i = constants[0]; lessThan(i, payload.length); ++i) {
						payload[i] = encodeByte(payload[i]);
					}
				}

				output.write(payload);
				// offset accumulates bytes sent per frame: constants[3] for the header plus the
				// payload size.
				offset += constants[3] + payload.length;
			} else {
				// A packet with no payload still gets a length field so the frame keeps its
				// layout.
				output.writeShort(constants[0]);
				offset += constants[3];
			}

			output.flush();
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
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	public final void start(String address) {
		// A new writer thread is started only when the connection is neither running nor
		// connected, so repeated calls do not spawn extra threads.
		if (isZero(running ? 1 : 0) && isZero(connectedFlag ? 1 : 0)) {
			encrypted = constants[0]!= 0;
			socket = null;
			writerThread = new Thread(new Handler(this, address));
			instance.writerThread.start();
		}

	}
	// XORs the value with the next byte of the key, using keyA as the key position
	static byte encode(ClientConnection connection, byte value) {
		byte[] key = connection.data;
		byte position = connection.keyA;
		connection.keyA = (byte) (position + constants[4]);
		byte result = (byte) (key[position] & constants[5] ^ value & constants[5]);
		// The position wraps by remainder, so with a 5-byte key a position of 5 becomes 0.
		if (greaterOrEqual(connection.keyA, connection.data.length))
			connection.keyA %= (byte) connection.data.length;
		return result;
	}
	public final void close() {
		data = null;
		// Resetting both positions makes the next session start its key stream from the same point
		// on both sides of this class.
		keyA = (byte) constants[0];
		keyB = (byte) constants[0];

		try {
			running = constants[0] != 0;
			connectedFlag = constants[0]!= 0;
			if (isNotNull(socket)) {
				try {
					socket.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				socket = null;
			}

			if (isNotNull(output)) {
				try {
					output.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				output = null;
			}

			if (isNotNull(input)) {
				input.close();
				input = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	// XORs the value with the next byte of the key, using keyB as the key position
	private byte encodeByte(byte value) {
		byte[] key = data;
		byte position = keyB;
		keyB = (byte) (position + constants[4]);
		byte result = (byte) (key[position] & constants[5] ^ value & constants[5]);
		if (greaterOrEqual(keyB, data.length))
			keyB %= (byte) data.length;
		return result;
	}
	public static void readLength() {
		instance = null;
		initialized = constants[0] != 0;
		lock = null;
	}
	public static void notifyLock() {
		// lock is null before create and after readLength or clears, and synchronizing on null
		// throws NullPointerException.
		synchronized (lock) {
			lock.notifyAll();
		}

	}
	private static boolean isTrue(int value) {
		return value != 0;
	}
	public static void clears() {
		lock = null;
		instance = null;
		initialized = false;
		constants = null;
	}
	public final void setInput(ChannelHandler channelHandler) {
		handler = channelHandler;
	}

	@Override
	public final void handle(PacketReader packet) {
		// The packet is only queued here; it is processed wherever the queue is drained.
		queue.add(packet);
	}

	private static boolean isZero(int value) {
		return value == 0;
	}
	public final void cleanup() {
		// Session state is reset before the socket and streams are closed.
		Session.reset();
		close();
	}
	static PacketQueue getQueue(ClientConnection connection) {
		return connection.queue;
	}

	static void setReader(ClientConnection connection, Listener newListener) {
		connection.listener = newListener;
	}
	static Listener getListener(ClientConnection connection) {
		return connection.listener;
	}
	public ClientConnection() {
		// Reads constants, so initConstants must already have run.
		enabled = (0!= constants[0]);
		data = null;
		text = "";
	}
	private static boolean greaterOrEqual(int left, int right) {
		return left >= right;
	}
	public static void create() {
		lock = new Object();
		instance = new ClientConnection();
	}
	static void setOutput(ClientConnection connection,
			DataOutputStream stream) {
		connection.output = stream;
	}
	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = "".length();
		constants[1] = -(14 + 75 - -5 + 47 ^ 49 + 24 - 51 + 124);
		constants[2] = 0x27 ^ 0x2F;
		constants[3] = 130 + 81 - 93 + 15 ^ 11 + 10 - -92 + 15;
		constants[4] = " ".length();
		constants[5] = (8 ^ 0x37) + (32 + 47 - 16 + 90) - (31 + 68 - 75 + 126) + (68 + 182 - 81 + 20);
		constants[6] = 144 + 26 - 32 + 48 ^ 157 + 49 - 170 + 124;
	}
	private static boolean lessThan(int left, int right) {
		return left < right;
	}
}
