/*
 * Manages one socket connection as a single shared instance. Outgoing packets are queued on a
 * Poller by send, while the synchronized sendPacket, reached through forwardPacket, does the
 * writing. Once started is set, every header, length and payload byte is XORed with a repeating
 * key held in buffer, with separate send and receive positions so decode can run independently on
 * the reading side. connect launches a Sender thread only when the handler is neither closed nor
 * connected. closeStreams drops the key, rewinds both positions and releases the socket and
 * streams.
 */
package app.tables2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketHandler implements ConnectionListener {
	public static SocketHandler getInstance() {
		return instance;
	}

	public boolean closed, connected;
	private DataOutputStream out;
	/**
	 * Table filled by initConstants that every numeric literal in the class is read from, so it
	 * must exist before any instance is built or any packet is coded.
	 */
	private static int[] constants;
	public DataInputStream in;
	public int frameCount;
	public Thread sendThread, connectThread;
	public byte[] buffer;
	public String text;
	boolean started;
	public boolean enabled;
	long lastTime;
	/**
	 * Positions into the key buffer for incoming and outgoing bytes; each only moves forward and
	 * wraps, and closeStreams sets both back to 0.
	 */
	private byte receiveKeyIndex;
	private byte sendKeyIndex;
	private Session session;
	public SocketConnection socket;
	public int writeOffset;
	public static boolean ready;
	private final Poller poller;
	public PacketReader reader;
	private static Object LOCK;
	public static SocketHandler instance;
	static {
		Static.regClass(17);
		cinitclone();
	}
	// Values: 0, -31, 8, 5, 1, 0xFF, 26
	private static void initConstants() {
		(constants = new int[7])["".length()] = "".length();
		SocketHandler.constants[" ".length()] = -31;
		SocketHandler.constants["  ".length()] = 8;
		SocketHandler.constants["   ".length()] = 5;
		SocketHandler.constants[0x5 ^ 0x1] = 1;
		SocketHandler.constants[0x56 ^ 0x53] = (8 ^ 0x37) + (32 + 47 - 16 + 90) - (31 + 68 - 75 + 126) + (68 + 182 - 81 + 20);
		SocketHandler.constants[0x41 ^ 0x47] = 144 + 26 - 32 + 48 ^ 157 + 49 - 170 + 124;
	}
	public SocketHandler() {
		this.enabled = (SocketHandler.constants["".length()] != 0);
		this.poller = new Poller(this);
		this.buffer = null;
		this.text = "";
	}
	public final boolean isClosed() {
		return this.closed;
	}
	public final void disconnect() {
		ConnectionManager.reset();
		this.closeStreams();
	}
	public final void setReader(final PacketReader reader) {
		this.reader = reader;
	}
	@Override
	public final void send(final Packet packet) {
		this.poller.add(packet);
	}
	// XORs a byte with the next key byte, cycling through the key
	private byte encode(final byte value) {
		// Reads the key at the current position, then advances by constants[4] and wraps: with a
		// 4-byte key, index 3 uses key[3], moves to 4 and becomes 4 % 4 = 0.
		final byte[] key = this.buffer;
		final byte index = this.sendKeyIndex;
		this.sendKeyIndex = (byte) (index + SocketHandler.constants[0x5 ^ 0x1]);
		final byte result = (byte) (key[index] & SocketHandler.constants[0x55 ^ 0x50]
				^ value & SocketHandler.constants[0x55 ^ 0x50]);
		if (greaterOrEqual(this.sendKeyIndex, this.buffer.length)) {
			this.sendKeyIndex %= (byte) this.buffer.length;
		}
		return result;
	}
	// Same cipher as encode, but with its own position in the key
	static byte decode(final SocketHandler handler, final byte value) {
		// Each call consumes one key position, so bytes must arrive here in the order the peer
		// encoded them; skipping one shifts every later byte onto the wrong key byte.
		final byte[] key = handler.buffer;
		final byte index = handler.receiveKeyIndex;
		handler.receiveKeyIndex = (byte) (index + SocketHandler.constants[0x5 ^ 0x1]);
		final byte result = (byte) (key[index] & SocketHandler.constants[0x55 ^ 0x50]
				^ value & SocketHandler.constants[0x55 ^ 0x50]);
		if (greaterOrEqual(handler.receiveKeyIndex, handler.buffer.length)) {
			handler.receiveKeyIndex %= (byte) handler.buffer.length;
		}
		return result;
	}
	public final void closeStreams() {
		// With the key dropped and both positions zeroed, the next connection needs a fresh key
		// and starts coding at its first byte.
		this.buffer = null;
		this.receiveKeyIndex = (byte) SocketHandler.constants["".length()];
		this.sendKeyIndex = (byte) SocketHandler.constants["".length()];
		try {
			this.closed = (SocketHandler.constants["".length()] != 0);
			this.connected = (SocketHandler.constants["".length()] != 0);
			if (isNotNull(this.socket)) {
				try {
					this.socket.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				this.socket = null;
			}
			if (isNotNull(this.out)) {
				try {
					this.out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				this.out = null;
			}
			if (isNotNull(this.in)) {
				this.in.close();
				this.in = null;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	public final void connect(final String homeUrl) {
		// A repeat call while a connection is open or marked closed is ignored, so no second
		// connect thread starts.
		if (isZero(this.closed ? 1 : 0)
				&& isZero(this.connected ? 1 : 0)) {
			// Cleared so traffic goes out unencoded until started is set again.
			this.started = (SocketHandler.constants["".length()] != 0);
			this.socket = null;
			this.connectThread = new Thread(new Sender(this, homeUrl));
			instance.connectThread.start();
		}
	}
	/**
	 * Synchronized so concurrent callers cannot interleave bytes on out or advance sendKeyIndex
	 * out of step with the order bytes are written.
	 */
	private synchronized void sendPacket(final Packet packet) {
		final byte[] data = packet.getPayload();
		try {
			if (isNonZero(this.started ? 1 : 0)) {
				// Header, length bytes and payload are encoded in write order, since each encode
				// call takes the next key position the receiver will use.
				final byte header = encode(packet.id);
				this.out.writeByte(header);
			} else {
				this.out.writeByte(packet.id);
			}
			if (isNotNull(data)) {
				final int n = data.length;
				// Packets with id constants[1], and every packet before started, send the length
				// as a plain big-endian short; others send two encoded bytes, high byte first via
				// the shift by constants[2] (8). Example: length 300 gives high byte 1 and low
				// byte 44.
				if (notEqual(packet.id,
						SocketHandler.constants[" ".length()])
						&& isNonZero(this.started ? 1 : 0)) {
					byte encode = encode((byte) (n
							>> SocketHandler.constants["  ".length()]));
					this.out.writeByte(encode);
					encode = encode((byte) n);
					this.out.writeByte(encode);
				} else {
					this.out.writeShort(n);
				}
				if (isNonZero(this.started ? 1 : 0)) {
					for (int n2 = SocketHandler.constants["".length()]; lessThan(
							n2, data.length); ++n2) {
						// Encodes the array returned by getPayload in place before writing it.
						data[n2] = encode(data[n2]);
					}
				}
				this.out.write(data);
				this.writeOffset += (SocketHandler.constants["   ".length()]
						+ data.length);
			} else {
				// A null payload is sent as a zero length with no body.
				this.out.writeShort(SocketHandler.constants["".length()]);
				this.writeOffset += SocketHandler.constants["   ".length()];
			}
			this.out.flush();
		}
		catch (IOException e) {
			e.printStackTrace();
			// the read loop, its read failing at once, reports the lost connection as any other drop
			try {
				if (isNotNull(this.socket)) {
					this.socket.close();
				}
			}
			catch (IOException ex) {
				// the socket is gone already
			}
		}
	}
	/**
	 * Unlike dispose, this also drops constants, so cinitclone must run again before a new
	 * instance is built or any packet is coded.
	 */
	public static void clears() {
		SocketHandler.instance = null;
		SocketHandler.ready = ("".length() != 0);
		SocketHandler.LOCK = null;
		SocketHandler.constants = null;
	}
	static void setOutput(final SocketHandler handler, final DataOutputStream out) {
		handler.out = out;
	}
	static void setSession(final SocketHandler handler, final Session session) {
		handler.session = session;
	}
	static Session getSession(final SocketHandler handler) {
		return handler.session;
	}
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	private static boolean isZero(final int n) {
		return n == 0;
	}
	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}
	private static boolean greaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}
	static void forwardPacket(final SocketHandler handler,
			final Packet packet) {
		handler.sendPacket(packet);
	}
	static Poller getPoller(final SocketHandler handler) {
		return handler.poller;
	}
	public static void createInstance() {
		SocketHandler.LOCK = new Object();
		SocketHandler.instance = new SocketHandler();
	}
	/**
	 * Needs the LOCK made by createInstance; after dispose or clears it is null and this call
	 * fails.
	 */
	public static void notifyWaiters() {
		synchronized (SocketHandler.LOCK) {
			SocketHandler.LOCK.notifyAll();
		}
	}
	public static void dispose() {
		SocketHandler.instance = null;
		SocketHandler.ready = (SocketHandler.constants["".length()] != 0);
		SocketHandler.LOCK = null;
	}
	/**
	 * initConstants must run first, because both the Registry value at index 6 and the constructor
	 * read constants.
	 */
	public static void cinitclone() {
		initConstants();
		Registry.register(SocketHandler.constants[0x41 ^ 0x47]);
		createInstance();
	}
}
