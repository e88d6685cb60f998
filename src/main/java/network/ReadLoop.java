package network;

import java.io.IOException;
import java.util.Arrays;

public final class ReadLoop implements Runnable {

    /**
     * Lookup table of the integer literals used by the read loop, filled by initConstants; clears
     * sets it to null, so cinitclone must run again before run or readPacket can use it.
     */
    private static int[] constants;
    /**
     * Shared connection state: the input stream, the key, the encryption flag, byte counters and
     * the packet handler all live on this object, and the loop both reads and writes them.
     */
    private final Codec codec;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        // Indices used elsewhere: 1 is the byte mask 255, 2 to 4 are the shifts 24, 16 and 8, 5 is
        // zero, 6 is the end-of-stream value -1, 8 is 1024 for buffer size and kilobyte math, and
        // 11 is one.
        constants = new int[12];
        constants[0] = -32;
        constants[1] = 255;
        constants[2] = 24;
        constants[3] = 16;
        constants[4] = 8;
        constants[5] = 0;
        constants[6] = -1;
        constants[7] = 5;
        constants[8] = 1024;
        constants[9] = 102;
        constants[10] = -27;
        constants[11] = 1;
    }

    ReadLoop(Codec codec) {
        this.codec = codec;
    }

    private static int compareLongs(long long0, long long1) {
        return long0 < long1 ? -1 : (long0 == long1 ? 0 : 1);
    }

    /**
     * Fills the codec key from the packet body: one length byte followed by that many key bytes,
     * then switches the codec into decoding mode.
     */
    private void readPacket(PacketReader packet) throws IOException {
        int keyLength = packet.getInput().readByte();
        this.codec.key = new byte[keyLength];
        int index = constants[5];

        while (lessThan(index, keyLength)) {
            this.codec.key[index] = packet.getInput().readByte();
            ++index;
        }

        index = constants[5];

        // running XOR: each key byte is combined with the already processed byte before it
        while (lessThan(index, this.codec.key.length - constants[11])) {
            // For example, the key {3, 5, 6} becomes {3, 6, 0}: 5^3 gives 6, and that new 6 is
            // XORed with 6 to give 0.
            this.codec.key[index + constants[11]] ^= this.codec.key[index];
            ++index;
        }

        // Compares two fixed constants, so this always sets encrypted to true once a key has been
        // read.
        this.codec.encrypted = notEqual(constants[11], 0);
    }

    public void run() {
        try {
            while (this.codec.isRunning()) {
                // Once encrypted is set, every header and body byte passes through Codec.decode in
                // stream order, so the order of the decode calls below must match the order of the
                // reads.
                byte packetId = this.codec.in.readByte();
                if (isNonZero(this.codec.encrypted ? 1 : 0)) {
                    packetId = Codec.decode(this.codec, packetId);
                }

                int length;
                // extended header: the real id follows, then a four-byte length
                if (isEqual(packetId, constants[0])) {
                    packetId = this.codec.in.readByte();
                    if (isNonZero(this.codec.encrypted ? 1 : 0)) {
                        packetId = Codec.decode(this.codec, packetId);
                    }

                    byte b0 = this.codec.in.readByte();
                    byte b1 = this.codec.in.readByte();
                    byte b2 = this.codec.in.readByte();
                    byte b3 = this.codec.in.readByte();
                    if (isNonZero(this.codec.encrypted ? 1 : 0)) {
                        b0 = Codec.decode(this.codec, b0);
                        b1 = Codec.decode(this.codec, b1);
                        b2 = Codec.decode(this.codec, b2);
                        b3 = Codec.decode(this.codec, b3);
                    }
                    // Big-endian assembly: masking each byte with 255 stops sign extension, so
                    // decoded bytes 0, 0, 1, 44 give 256 + 44 = 300.
                    length = ((b0 & constants[1]) << constants[2]) | ((b1 & constants[1]) << constants[3]) | ((b2 & constants[1]) << constants[4]) | (b3 & constants[1]);
                } else if (isNonZero(this.codec.encrypted ? 1 : 0)) {
                    byte high = this.codec.in.readByte();
                    byte low = this.codec.in.readByte();
                    // Encrypted short header: decoded bytes 0x01 and 0x2C give (1 << 8) | 44 =
                    // 300.
                    length = ((Codec.decode(this.codec, high) & constants[1]) << constants[4]) | (Codec.decode(this.codec, low) & constants[1]);
                } else {
                    length = this.codec.in.readUnsignedShort();
                }

                if (lessThan(length, constants[5])) {
                    throw new IOException("Invalid packet length: " + length);
                }

                // the buffer grows with the bytes actually received, up to the announced length
                byte[] data = new byte[Math.min(length, constants[8])];
                int read = constants[5];
                int offset = constants[5];

                while (notEqual(read, constants[6])
                        && lessThan(offset, length)) {
                    if (offset == data.length) {
                        data = Arrays.copyOf(data, (int) Math.min((long) data.length * 2L, (long) length));
                    }
                    read = this.codec.in.read(data, offset, data.length - offset);
                    offset += read;
                    // The first chunk of each packet also counts 5 bytes on top of the payload.
                    this.codec.total += read + (offset == read ? constants[7] : constants[5]);

                    int totalBytes = Codec.getInstance().total + Codec.getInstance().sent;
                    // Whole kilobytes, then the remainder divided by 102 as one decimal digit:
                    // 2560 bytes gives 2 and 512 / 102 = 5, so "2.5Kb".
                    this.codec.text = totalBytes / constants[8] + "." + totalBytes % constants[8] / constants[9] + "Kb";
                }

                if (lessThan(data.length, length)) {
                    data = Arrays.copyOf(data, Math.max(offset + constants[11], constants[5]));
                }

                // Body bytes are decoded only after the whole packet is read, continuing the same
                // decode sequence as the header.
                if (isNonZero(this.codec.encrypted ? 1 : 0)) {
                    for (int i = constants[5]; lessThan(i, data.length); ++i) {
                        data[i] = Codec.decode(this.codec, data[i]);
                    }
                }

                PacketReader packet = new PacketReader(packetId, data);

                if (isNotNull(packet)) {
                    try {
                        // Packets whose status equals constants[10] carry a new key, and all other
                        // packets go to the input handler; an exception from either is printed and
                        // the loop goes on.
                        if (isEqual(packet.status, constants[10])) {
                            this.readPacket(packet);
                        } else {
                            this.codec.input.fail(packet);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // Waits 5 ms after each packet before reading the next.
                    Thread.sleep(5L);
                } catch (Exception e) {
                    ;
                }
            }
        } catch (Exception e) {
            ;
        }

        // Shutdown runs only when the codec is marked closed: the socket is closed, then the
        // handler gets either onTimeout or flush depending on lastTime.
        if (this.codec.closed) {
            if (isNotNull(this.codec.socket)) {
                this.codec.socket.close();
            }

            if (isNotNull(this.codec.input)) {
                // more than 500 ms since lastTime
                if (isParaPos(compareLongs(
                        System.currentTimeMillis() - this.codec.lastTime,
                        500L))) {
                    this.codec.input.onTimeout();
                    return;
                }
                this.codec.input.flush();
            }
        }

    }

    private static boolean isParaPos(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean lessThan(int dist, int length) {
        return dist < length;
    }

    private static boolean isNonZero(int gone) {
        return gone != 0;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }
}
