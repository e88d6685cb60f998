/*
 * Runs a reader loop on a Connection's input stream. Each pass reads an opcode and a length,
 * passing each byte through Connection.decrypt whenever the connection's encrypted flag is set,
 * then fills a growing buffer and wraps it in a Packet. One opcode is handled here by readInto,
 * which installs a key on the connection; other packets go to the connection's handler. The loop's
 * masks, shifts and bounds come from a static table filled by the static initializer. When the
 * loop ends, the writer is stopped and the handler notified.
 */
package app.codec12;

import java.io.IOException;
import java.util.Arrays;

public final class StreamLoader implements Runnable {

	private final Connection source;

	/**
	 * Nulled by clears; run then ends at its first table read, because the exception is caught by
	 * the outer handler and breaks the loop.
	 */
	private static int[] constants;

	/**
	 * Caps the first allocation so a large declared length is not allocated before bytes arrive;
	 * the buffer then doubles up to the declared size.
	 */
	private static final int BUFFER_STEP = 8192;

	static {
		Static.regClass(25);
		cinitclone();
	}

	StreamLoader(Connection source) {
		this.source = source;
	}

	private static void initConstants() {
		constants = new int[12];
		constants[0] = -(86 + 94 - 117 + 115 ^ 83 + 7 - 17 + 73);
		constants[1] = (0x24 ^ 0x48)
				+ (140 + 142 - 256 + 133)
				- (196 + 156 - 317 + 196)
				+ (61 + 16 - -141 + 1);
		constants[2] = 110 + 73 - 174 + 143 ^ 63 + 65 - 35 + 35;
		constants[3] = 0xd2 ^ 0xc2;
		constants[4] = 0x9d ^ 0x95;
		constants[5] = "".length();
		constants[6] = -" ".length();
		constants[7] = 0x63 ^ 0x36 ^ (0xb ^ 0x5b);
		constants[8] = -(~0x10d5 & 0x79df) & (~0x1250 & 0x7f59);
		constants[9] = 120 + 168 - 229 + 168 ^ 120 + 118 - 118 + 13;
		constants[10] = -(0x15 ^ 0xe);
		constants[11] = " ".length();
	}

	// Reads the key from the packet, chains its bytes and switches the connection to decrypting mode.
	private void readInto(Packet input) throws IOException {
		// The key length is a signed byte, so a value above 127 reads as negative and the array
		// allocation throws.
		byte length = input.getInput().readByte();
		source.key = new byte[length];
		for (int i = constants[5]; i < length; i++) {
			source.key[i] = input.getInput().readByte();
		}

		// Each pass XORs a byte into its successor, so changes cascade forward into a running XOR.
		for (int j = constants[5]; j < source.key.length
				- constants[11]; j++) {
			source.key[j + constants[11]] ^= source.key[j];
		}

		// Once set, decrypt is applied to every later opcode, length and payload byte.
		source.encrypted = constants[11] != 0;
	}

	@Override
	public final void run() {
		while (true) {
			try {
				if (!isNotZero(source.isRunning() ? 1 : 0)) {
					break;
				}

				byte opcode = source.input.readByte();

				if (isNotZero(source.encrypted ? 1 : 0)) {
					opcode = Connection.decrypt(source, opcode);
				}

				int size;
				// This opcode acts as an escape: the real opcode follows, then a four-byte length
				// instead of the shorter forms below.
				if (isEqual(opcode, constants[0])) {
					opcode = source.input.readByte();
					if (isNotZero(source.encrypted ? 1 : 0)) {
						opcode = Connection.decrypt(source, opcode);
					}
					byte b0 = source.input.readByte();
					byte b1 = source.input.readByte();
					byte b2 = source.input.readByte();
					int b3 = source.input.readByte();
					if (isNotZero(source.encrypted ? 1 : 0)) {
						b0 = Connection.decrypt(source, b0);
						b1 = Connection.decrypt(source, b1);
						b2 = Connection.decrypt(source, b2);
						b3 = Connection.decrypt(source, (byte) b3);
					}
					size = (b0 & constants[1]) << constants[2]
							| (b1 & constants[1]) << constants[3]
							| (b2 & constants[1]) << constants[4]
							| b3 & constants[1];
				} else if (isNotZero(source.encrypted ? 1 : 0)) {
					byte high = source.input.readByte();
					byte low = source.input.readByte();
					size = (Connection.decrypt(source, high) & constants[1]) << constants[4]
							| Connection.decrypt(source, low) & constants[1];
				} else {
					size = source.input.readUnsignedShort();
				}

				// For example, a declared size of 20000 starts at 8192 bytes, grows to 16384, then
				// to 20000.
				byte[] data = new byte[Math.min(size, BUFFER_STEP)];
				int read = constants[5];
				int offset = constants[5];

				// Ends when the declared size is reached or read returns constants[6].
				while (isNotEqual(read, constants[6])
						&& isBelow(offset, size)) {
					if (offset == data.length) {
						data = Arrays.copyOf(data,
								(int) Math.min((long) size, (long) data.length * 2L));
					}
					read = source.input.read(
							data, offset, data.length - offset);
					offset += read;
					source.bytesReceived += read + constants[7];
					// The display text uses the shared instance's sent and received totals, split
					// by constants[8] and constants[9].
					int total = Connection.getInstance().bytesReceived
							+ Connection.getInstance().bytesSent;
					source.trafficText = String.valueOf(new StringBuilder()
							.append(total / constants[8]).append(".")
							.append(total % constants[8] / constants[9]).append("Kb"));
				}

				// The payload is decrypted only after it has fully arrived, so decrypt still sees
				// bytes in stream order.
				if (isNotZero(source.encrypted ? 1 : 0)) {
					for (int i = constants[5]; isBelow(i, data.length); i++) {
						data[i] = Connection.decrypt(source, data[i]);
					}
				}

				Packet packet;
				if (!isNotNull(packet = new Packet(opcode, data))) {
					break;
				}

				try {
					if (isEqual(packet.opcode, constants[10])) {
						readInto(packet);
					} else {
						source.handler.handle(packet);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					Thread.sleep(5L);
				} catch (Exception e) {
					// an interrupted pause does not stop the reader
				}
			} catch (Exception e) {
				break;
			}
		}

		// Notification happens only while the connection is still marked active.
		if (isNotZero(source.active ? 1 : 0)) {
			if (isNotNull(source.writer)) {
				source.writer.stop();
			}
			if (isNotNull(source.handler)) {
				// More than 500 ms since lastTime reports disconnected; otherwise closed.
				if (isPositive(compare(System.currentTimeMillis()
						- source.lastTime, 500L))) {
					source.handler.disconnected();
					return;
				}
				source.handler.closed();
			}
		}
	}

	private static boolean isBelow(int a, int b) {
		return a < b;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNotZero(int a) {
		return a != 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static int compare(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}
}
