/*
 * Reads length-framed packets from a connection's input on its own thread and hands each one on,
 * either to the key-packet handling or to the connection's handler. Header and payload bytes pass
 * through Connection.decrypt whenever the connection's encrypted flag is set, and that flag is
 * switched on by the key packet itself. Every opcode, mask, shift and bound used here is read from
 * a static table that the static initializer fills. When the loop ends, the code stops the monitor
 * and reports the connection as either lost or closed.
 */
package app;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class PacketPump implements Runnable {

    /**
     * Shared state that the pump both reads and writes: it sets cipherKey, encrypted, bytesRead
     * and trafficLabel, and reads input, handler, monitor and the timing fields.
     */
    private final Connection connection;

    /**
     * Filled by initConstants through cinitclone, and set to null by clears(); each read in run
     * and handleKeyPacket indexes into it.
     */
    private static int[] constants;

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static void initConstants() {
        (constants = new int[12])[0] = -(86 + 94 - 117 + 115 ^ 83 + 7 - 17 + 73);
        constants[1] = (0x24 ^ 0x48) + (140 + 142 - 256 + 133) - (196 + 156 - 317 + 196) + (61 + 16 - -141 + 1);
        constants[2] = 110 + 73 - 174 + 143 ^ 63 + 65 - 35 + 35;
        constants[3] = 0xD2 ^ 0xC2;
        constants[4] = 0x9D ^ 0x95;
        constants[5] = "".length();
        constants[6] = -" ".length();
        constants[7] = 0x63 ^ 0x36 ^ (0xB ^ 0x5B);
        constants[8] = -(~0x10D5 & 0x79DF) & (~0x1250 & 0x7F59);
        constants[9] = 120 + 168 - 229 + 168 ^ 120 + 118 - 118 + 13;
        constants[10] = -(0x15 ^ 0xE);
        constants[11] = " ".length();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    // Reads the cipher key from the packet, chains it with XOR and turns encryption on.
    private void handleKeyPacket(final Packet packet) throws IOException {
        // The key length is a signed byte, so a negative value makes the allocation throw; run
        // catches that in its per-packet handler and prints it.
        final byte b = packet.getInput().readByte();
        this.connection.cipherKey = new byte[b];
        int i = constants[5];
        while (lessThan(i, b)) {
            this.connection.cipherKey[i] = packet.getInput().readByte();
            i++;
        }
        // The bytes are walked forward with the step constants[11], so each byte is XORed with a
        // neighbour that has already been updated, which chains the key.
        for (int j = constants[5]; lessThan(j, this.connection.cipherKey.length - constants[11]); ++j) {
            this.connection.cipherKey[j + constants[11]] ^= this.connection.cipherKey[j];
        }
        // The flag is set only after the key is stored, so later header and payload reads decrypt
        // with the finished key.
        this.connection.encrypted = constants[11] != 0;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    /**
     * Decryption is applied per byte, in read order, only while encryption is on.
     */
    private byte readHeaderByte() throws IOException {
        final byte b = this.connection.input.readByte();
        return this.connection.encrypted ? Connection.decrypt(this.connection, b) : b;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                if (!nonZero(this.connection.isConnected() ? 1 : 0)) {
                    break;
                }
                // An alias of this pump, used by the payload loop below.
                final PacketPump packetPump = this;
                byte b = this.connection.input.readByte();
                if (nonZero(this.connection.encrypted ? 1 : 0)) {
                    b = Connection.decrypt(this.connection, b);
                }
                int count;
                int length;
                // constants[0] marks the extended header form; any other first byte is the opcode
                // itself.
                if (equal(b, constants[0])) {
                    // extended header: the real opcode follows, then a four-byte length
                    b = this.connection.input.readByte();
                    if (nonZero(this.connection.encrypted ? 1 : 0)) {
                        b = Connection.decrypt(this.connection, b);
                    }
                    // The four length bytes come most significant first, each masked with
                    // constants[1] before shifting; count is reused to hold the last byte.
                    final byte b1 = this.readHeaderByte();
                    final byte b2 = this.readHeaderByte();
                    final byte b3 = this.readHeaderByte();
                    count = this.readHeaderByte();
                    length = (b1 & constants[1]) << constants[2] | (b2 & constants[1]) << constants[3]
                            | (b3 & constants[1]) << constants[4] | count & constants[1];
                }
                else if (nonZero(this.connection.encrypted ? 1 : 0)) {
                    // Both bytes are read before either is decrypted, high byte first.
                    final byte high = this.connection.input.readByte();
                    final byte low = this.connection.input.readByte();
                    length = (Connection.decrypt(this.connection, high) & constants[1]) << constants[4]
                            | Connection.decrypt(this.connection, low) & constants[1];
                }
                else {
                    length = this.connection.input.readUnsignedShort();
                }
                // the buffer grows with the bytes actually received instead of trusting the announced length
                byte[] bytes = new byte[Math.min(length, 4096)];
                count = constants[5];
                int offset = constants[5];
                // The loop stops once offset reaches length or a read returns constants[6]; a
                // negative count throws EOFException, which ends the pump.
                while (notEqual(count, constants[6]) && lessThan(offset, length)) {
                    if (offset == bytes.length) {
                        // The doubling is done in long so that it cannot overflow before the cap
                        // to length.
                        bytes = Arrays.copyOf(bytes, (int) Math.min((long) length, 2L * bytes.length));
                    }
                    count = packetPump.connection.input.read(bytes, offset, bytes.length - offset);
                    if (count < 0) {
                        throw new EOFException();
                    }
                    offset += count;
                    // Each read call adds its byte count plus constants[7] to the counter.
                    packetPump.connection.bytesRead += count + constants[7];
                    // The total comes from Connection.getInstance(), not from this.connection.
                    final int total = Connection.getInstance().bytesRead + Connection.getInstance().bytesWritten;
                    packetPump.connection.trafficLabel = String.valueOf(new StringBuilder()
                            .append(total / constants[8]).append(".")
                            .append(total % constants[8] / constants[9]).append("Kb"));
                }
                // The payload is decrypted in place after the header bytes, keeping the byte order
                // of the stream.
                if (nonZero(packetPump.connection.encrypted ? 1 : 0)) {
                    count = constants[5];
                    while (lessThan(count, bytes.length)) {
                        bytes[count] = Connection.decrypt(packetPump.connection, bytes[count]);
                        count++;
                    }
                }
                final Packet packet;
                if (!notNull(packet = new Packet(b, bytes))) {
                    break;
                }
                try {
                    // A handler exception is printed and the loop goes on, so a packet that fails
                    // to handle does not stop the pump.
                    if (equal(packet.id, constants[10])) {
                        this.handleKeyPacket(packet);
                    }
                    else {
                        this.connection.handler.handlePacket(packet);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    // A short pause between packets; if it is interrupted, the loop just
                    // continues.
                    Thread.sleep(5L);
                }
                catch (Exception ex2) {
                    continue;
                }
            }
            catch (Exception ex3) {
                break;
            }
        }
        // This runs only for an active connection: onConnectionLost is called when more than 500
        // ms have passed since lastActivityTime, otherwise onConnectionClosed.
        if (nonZero(this.connection.active ? 1 : 0)) {
            if (notNull(this.connection.monitor)) {
                this.connection.monitor.stop();
            }
            if (notNull(this.connection.handler)) {
                if (isPositive(compare(System.currentTimeMillis() - this.connection.lastActivityTime, 500L))) {
                    this.connection.handler.onConnectionLost();
                    return;
                }
                this.connection.handler.onConnectionClosed();
            }
        }
    }

    /**
     * Returns -1, 0 or 1; the caller only tests for a positive result.
     */
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    static {
        Static.regClass(25);
        cinitclone();
    }

    /**
     * Refills the constant table; the static initializer calls it once.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean nonZero(final int n) {
        return n != 0;
    }

    PacketPump(final Connection connection) {
        this.connection = connection;
    }

    /**
     * After this, run and handleKeyPacket index a null table until cinitclone is called again.
     */
    public static void clears() {
        PacketPump.constants = null;
    }
}
