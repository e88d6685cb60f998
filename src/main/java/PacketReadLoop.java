/*
 * Reads framed packets from a Connection on its own thread until the link reports it is down or a
 * read fails. Each frame yields a type byte and a length in one of three forms. The body is then
 * read in full and deciphered once a key is held. It is wrapped in a StreamCodec and either taken
 * as the key packet or handed to the callback. The key, ready flag, byte counters and traffic text
 * live on the Connection. The static table must be filled before run starts.
 */
import java.io.IOException;

public final class PacketReadLoop implements Runnable {

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean equalsInt(int left, int right) {
        return left == right;
    }

    private final Connection connection;
    /**
     * Masks, shifts, divisors and start indexes used by every method; built by initConstants from
     * the static block, and after clears any index into it throws NullPointerException.
     */
    private static int[] constants;

    private static void initConstants() {
        constants = new int[12];
        constants[0] = -(86 + 94 - 117 + 115 ^ 83 + 7 - 17 + 73);
        constants[1] = (0x24 ^ 0x48) + (140 + 142 - 256 + 133) - (196 + 156 - 317 + 196) + (61 + 16 - -141 + 1);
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

    static {
        Static.regClass(25);
        cinitclone();
    }

    PacketReadLoop(Connection connection) {
        this.connection = connection;
    }

    /**
     * Returns -1, 0 or 1, so isPositive on its result is true only when left is strictly greater.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean notEqualInt(int left, int right) {
        return left != right;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    // Reads the cipher key, chains its bytes by XOR and turns decryption on.
    private void readKey(StreamCodec packet) throws IOException {
        // The length byte is signed, so a negative value makes the array allocation throw; run's
        // inner catch prints that and keeps reading.
        byte length = packet.getInput().readByte();
        connection.key = new byte[length];
        int i = constants[5];
        while (lessThan(i, length)) {
            connection.key[i] = packet.getInput().readByte();
            i++;
            "".length();
            if (" ".length() >= (5 + 107 - 71 + 131 ^ 22 + 10 - -106 + 30))
                return;
        }
        // Each later byte is XORed with the previous, already updated byte, giving a running XOR:
        // bytes 3, 5, 6 become 3, 6, 0.
        int j = constants[5];
        while (lessThan(j, connection.key.length - constants[11])) {
            connection.key[j + constants[11]] ^= connection.key[j];
            j++;
            "".length();
            if ("  ".length() > "  ".length())
                return;
        }
        // Set only after the key is complete, so deciphering starts with the next frame's type
        // byte, not with this packet.
        connection.ready = constants[11] != 0;
    }

    private static boolean notZero(int i) {
        return i != 0;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                if (!notZero(connection.isConnected() ? 1 : 0)) {
                    "".length();
                    if (null != null)
                        return;
                    break;
                }
                byte type = connection.input.readByte();
                // Connection.cipher is called once per byte in wire order: type, length bytes,
                // then body. Keeping that order is what the rest of this loop does.
                if (notZero(connection.ready ? 1 : 0))
                    type = Connection.cipher(connection, type);
                int n;
                int len;
                if (equalsInt(type, constants[0])) {
                    // long form: real type followed by a four byte length
                    type = connection.input.readByte();
                    if (notZero(connection.ready ? 1 : 0))
                        type = Connection.cipher(connection, type);
                    // the length bytes are ciphered only once the key is in, as the type and the short length
                    byte byte0 = connection.input.readByte();
                    byte byte1 = connection.input.readByte();
                    byte byte2 = connection.input.readByte();
                    n = connection.input.readByte();
                    if (notZero(connection.ready ? 1 : 0)) {
                        byte0 = Connection.cipher(connection, byte0);
                        byte1 = Connection.cipher(connection, byte1);
                        byte2 = Connection.cipher(connection, byte2);
                        n = Connection.cipher(connection, (byte) n);
                    }
                    // Assembles the length from the four bytes, byte0 shifted farthest and n
                    // unshifted, each masked by constants[1]. A negative result makes the body
                    // allocation throw and ends the loop.
                    len = (byte0 & constants[1]) << constants[2] | (byte1 & constants[1]) << constants[3]
                            | (byte2 & constants[1]) << constants[4] | n & constants[1];
                    "".length();
                    if ("".length() != 0)
                        return;
                } else if (notZero(connection.ready ? 1 : 0)) {
                    // Short form under the key: both bytes are read first, then deciphered high
                    // byte before low byte as the expression evaluates left to right.
                    byte hi = connection.input.readByte();
                    byte lo = connection.input.readByte();
                    len = (Connection.cipher(connection, hi) & constants[1]) << constants[4]
                            | Connection.cipher(connection, lo) & constants[1];
                    "".length();
                    if ("".length() > "   ".length())
                        return;
                } else {
                    len = connection.input.readUnsignedShort();
                }
                byte[] data = new byte[len];
                n = constants[5];
                int offset = constants[5];
                // read may return fewer bytes than asked, so this repeats until the buffer is
                // full. Getting -1, the end-of-stream result held in constants[6], throws and ends
                // the loop through the outer catch.
                while (notEqualInt(n, constants[6]) && lessThan(offset, len)) {
                    n = connection.input.read(data, offset, len - offset);
                    if (!notEqualInt(n, constants[6]))
                        throw new IOException();
                    offset += n;
                    connection.bytesReceived += n + constants[7];
                    // The total comes from Connection.getInstance(), not this connection. The text
                    // is that total divided by constants[8], a dot, then the remainder divided by
                    // constants[9].
                    int total = Connection.getInstance().bytesReceived + Connection.getInstance().bytesSent;
                    connection.trafficText = String.valueOf(new StringBuilder()
                            .append(total / constants[8]).append(".")
                            .append(total % constants[8] / constants[9]).append("Kb"));
                    "".length();
                    if (" ".length() <= 0)
                        return;
                }
                // Runs only after the whole body is in, continuing the cipher sequence after the
                // length bytes.
                if (notZero(connection.ready ? 1 : 0)) {
                    n = constants[5];
                    while (lessThan(n, data.length)) {
                        data[n] = Connection.cipher(connection, data[n]);
                        n++;
                        "".length();
                        if (-"   ".length() >= 0)
                            return;
                    }
                }
                StreamCodec packet;
                if (!notNull(packet = new StreamCodec(type, data))) {
                    "".length();
                    if (null != null)
                        return;
                    break;
                }
                // Failures from readKey or the handler are printed and swallowed, so a bad packet
                // does not drop the connection.
                try {
                    // packet -27 carries the cipher key, everything else goes to the handler
                    if (equalsInt(packet.command, constants[10])) {
                        readKey(packet);
                        "".length();
                        if (" ".length() > "   ".length())
                            return;
                    } else {
                        connection.callback.onMessage(packet);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                "".length();
                if (-"  ".length() > 0)
                    return;
                try {
                    // Short pause between packets; the sleep is skipped only through an exception.
                    Thread.sleep(5L);
                } catch (Exception e) {
                    // an interrupted pause just goes on reading
                }
                "".length();
                if (null != null)
                    return;
            } catch (Exception exception) {
                break;
            }
            "".length();
            if ("".length() >= (0x4d ^ 0x49))
                return;
        }
        // The socket is closed first, then the callback picks a case by time since
        // connection.timestamp. After 800 ms, compareLong gives 1 and onDisconnected fires; at 500
        // ms or less, onConnectFailed fires.
        if (notZero(connection.connected ? 1 : 0)) {
            if (notNull(connection.socket)) {
                try {
                    connection.socket.close();
                } catch (IOException e) {
                    // the socket is gone already
                }
            }
            if (notNull(connection.callback)) {
                if (isPositive(compareLong(System.currentTimeMillis() - connection.timestamp, 500L))) {
                    connection.callback.onDisconnected();
                    return;
                }
                connection.callback.onConnectFailed();
            }
        }
    }

    /**
     * Called from the static block; calling it again rebuilds the table after clears.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Leaves the class unusable until cinitclone runs again. Under the outer catch, the
     * NullPointerException in run ends the read loop.
     */
    public static void clears() {
        constants = null;
    }

}
