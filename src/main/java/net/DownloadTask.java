/*
 * Runs as a thread that reads packets from the item box's input, each as an opcode, a length and a
 * payload, and hands them to the box's handler until the box stops being ready or a read fails.
 * Once a key packet arrives, readChunks stores the key and sets encrypted, and every later byte
 * goes through ItemBox.decode. The static constants table is filled by the static initializer and
 * read throughout, so clears() must only run once no task will use it again. On exit a running
 * box's session is closed and the handler is flushed or pinged.
 */
package net;

import java.io.IOException;
import java.util.Arrays;

public final class DownloadTask implements Runnable {
	static {
		Static.regClass(25);
		loadConstants();
	}
	
	/**
	 * Shared with the rest of the client: this task writes key, encrypted, received and
	 * trafficText on it.
	 */
	private final ItemBox itemBox;

	DownloadTask(ItemBox itemBox) {
		this.itemBox = itemBox;
	}

	// Reads the stream key and chains every byte with the one before it, then turns decoding on.
	private void readChunks(PacketReader buff) throws IOException {
		byte length = buff.getStream().readByte();
		itemBox.key = new byte[length];
		int dataPos = constants[5];
		while (isLess(dataPos, length)) {
			itemBox.key[dataPos] = buff.getStream().readByte();
			dataPos++;
		}
		for (int i = constants[5]; isLess(i, itemBox.key.length - constants[11]); ++i) {
			// The loop goes upward, so each byte is XORed with its already chained predecessor;
			// raw bytes 3, 5, 6 become 3, 6, 0.
			itemBox.key[i + constants[11]] ^= itemBox.key[i];
		}
		// Set only after the whole key is built, so decoding starts with the next byte read in
		// run().
		itemBox.encrypted = constants[11] != 0;
	}

	public static void clears() {
		constants = null;
	}

	// Reads framed packets until the box is no longer ready or the stream fails.
	@Override
	public final void run() {
		while (true) {
			try {
				if (!isNonZero(itemBox.isReady() ? 1 : 0)) {
					break;
				}
				byte opcode = itemBox.input.readByte();
				if (isNonZero(itemBox.encrypted ? 1 : 0)) {
					opcode = ItemBox.decode(itemBox, opcode);
				}

				int length;
				// This escape opcode means an extended header follows.
				if (isEqual(opcode, constants[0])) {
					// extended header: real opcode followed by a four byte length
					opcode = itemBox.input.readByte();
					if (isNonZero(itemBox.encrypted ? 1 : 0)) {
						opcode = ItemBox.decode(itemBox, opcode);
					}

					byte a = itemBox.input.readByte();
					byte b = itemBox.input.readByte();
					byte c = itemBox.input.readByte();
					byte d = itemBox.input.readByte();
					if (isNonZero(itemBox.encrypted ? 1 : 0)) {
						a = ItemBox.decode(itemBox, a);
						b = ItemBox.decode(itemBox, b);
						c = ItemBox.decode(itemBox, c);
						d = ItemBox.decode(itemBox, d);
					}

					// Masking keeps each byte unsigned before shifting; d lands in the lowest
					// position.
					length = (a & constants[1]) << constants[2] | (b & constants[1]) << constants[3] 
							| (c & constants[1]) << constants[4] | (d & constants[1]);
				} else if (isNonZero(itemBox.encrypted ? 1 : 0)) {
					byte m = itemBox.input.readByte();
					byte n = itemBox.input.readByte();
					length = (ItemBox.decode(itemBox, m) & constants[1]) << constants[4] | (ItemBox.decode(itemBox, n) & constants[1]);
				} else {
					length = itemBox.input.readUnsignedShort();
				}

				// the buffer grows with the bytes that actually arrive
				byte[] payload = new byte[Math.min(length, 8192)];
				int filled = constants[5];
				// Stops when the length is reached or a read returns the sentinel in constants[6].
				for (int i = constants[5], retrys = constants[5]; isNotEqual(retrys,
						constants[6])
						&& isLess(i, length);) {
					if (i == payload.length) {
						// Grows by doubling but never past length; for length 20000 the buffer
						// goes 8192, 16384, 20000.
						payload = Arrays.copyOf(payload, (int) Math.min((long) length, payload.length * 2L));
					}
					retrys = itemBox.input.read(payload, i,
							payload.length - i);
					i += retrys;
					filled = i;
					// Counts the bytes of this read plus a fixed per-read amount.
					itemBox.received += retrys + constants[7];

					// The text is built from the shared instance's totals, not only this box's.
					final int totalSize = ItemBox.getInstance().received + ItemBox.getInstance().sent;
					itemBox.trafficText = (totalSize / constants[8] + "." + ((totalSize % constants[8]) / constants[9]) + "Kb");
				}
				// Short payload means the stream ended mid-packet, so reading stops.
				if (isLess(filled, length)) {
					break;
				}

				if (isNonZero(itemBox.encrypted ? 1 : 0)) {
					for (int j = constants[5]; isLess(j, payload.length); ++j) {
						payload[j] = ItemBox.decode(itemBox, payload[j]);
					}
				}
				final PacketReader reader;
				if (!isNotNull(reader = new PacketReader(opcode, payload))) {
					break;
				}

				try {
					// This type carries the stream key instead of game data.
					if (isEqual(reader.type, constants[10])) {
						this.readChunks(reader);
					} else {
						itemBox.handler.onPacket(reader);
					}
				} catch (final Exception e) {
					e.printStackTrace();
				}
				try {
					Thread.sleep(5L);
				} catch (Exception e) {
					// an interrupted pause just continues reading
				}
			} catch (Exception e) {
				// Any read or decode failure ends the loop.
				break;
			}
		}
		if (isNonZero(itemBox.running ? 1 : 0)) {
			if (isNotNull(itemBox.session)) {
				itemBox.session.close();
			}

			if (isNotNull(itemBox.handler)) {
				// Flushes if more than 500 ms have passed since lastTime, otherwise pings.
				if (isPositive(compareLong(System.currentTimeMillis() - itemBox.lastTime,
								500L))) {
					itemBox.handler.flush();
				} else {
					itemBox.handler.ping();
				}
			}
		}
	}
	
	private static boolean isNonZero(int n) {
		return n != 0;
	}
	
	private static boolean isLess(int i, int j) {
		return i < j;
	}
	
	private static boolean isEqual(int x, int y) {
		return x == y;
	}
	private static boolean isPositive(int n) {
		return n > 0;
	}
	
	private static boolean isNotNull(Object n) {
		return n != null;
	}
	
	private static boolean isNotEqual(int o1, int o2) {
		return o1 != o2;
	}
	
	private static int compareLong(long n1, long n2) {
		return (n1 < n2) ? -1 : ((n1 == n2) ? 0 : 1);
	}
	
	/**
	 * Indexed by fixed positions in run() and readChunks; null after clears().
	 */
	private static int constants[];
	
	private static void initConstants() {
		constants = new int[12];
		constants[0] = -(86 + 94 - 117 + 115 ^ 83 + 7 - 17 + 73);
		constants[1] = (0x24 ^ 0x48) + (140 + 142 - 256 + 133) - (196 + 156 - 317 + 196)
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
	
	public static void loadConstants() {
		initConstants();
	}
}
