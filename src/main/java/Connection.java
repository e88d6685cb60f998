/*
 * Manages one shared socket connection. A static block builds a constants table and then a single
 * instance, and connect starts a ConnectionRunner thread. Outgoing packets go from send through
 * the pump to writePacket, which writes a command byte, a two-byte length and the payload. While
 * ready is set, each written byte is XORed with the key through encode, and cipher does the same
 * for package callers. closeStreams drops the key, resets both key indexes and closes the socket
 * and streams.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class Connection {

    private final ItemPump pump = new ItemPump(this);
    private static Object lock;
    public static Connection instance;
    public static boolean closed;
    private static int[] constants;
    public boolean connected;
    boolean ready;
    public boolean connecting;
    /**
     * Reads the constants array, so initConstants must run before any Connection is built; the
     * static block does this through cinitclone.
     */
    public boolean enabled = constants[0] != 0;
    long timestamp;
    public String trafficText;
    public SocketConnection socket;
    public DataInputStream input;
    public MessageHandler callback;
    private SyncVector sendQueue;
    public byte[] key;
    public int bytesSent;
    public int bytesReceived;
    /**
     * Two independent positions in key: cipher advances readKeyIndex and encode advances
     * writeKeyIndex, one step per byte processed.
     */
    private byte readKeyIndex;
    private byte writeKeyIndex;
    private DataOutputStream output;
    public Thread thread;
    public Thread worker;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public Connection() {
        key = null;
        trafficText = "";
    }

    public static Connection getInstance() {
        return instance;
    }

    public static void notifyLock() {
        // Needs lock from initialize; after clearStatics or clears it is null and this
        // synchronized block throws NullPointerException.
        synchronized (Connection.lock) {
            Connection.lock.notifyAll();
        }
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = "".length();
        constants[1] = -(14 + 75 - -5 + 47 ^ 49 + 24 - 51 + 124);
        constants[2] = 39 ^ 47;
        constants[3] = 130 + 81 - 93 + 15 ^ 11 + 10 - -92 + 15;
        constants[4] = " ".length();
        constants[5] = (8 ^ 55) + (32 + 47 - 16 + 90) - (31 + 68 - 75 + 126) + (68 + 182 - 81 + 20);
        constants[6] = 144 + 26 - 32 + 48 ^ 157 + 49 - 170 + 124;
    }

    /**
     * Synchronized on the instance like writePacket, so closing never interleaves with a packet
     * being written. Each stream is nulled after closing, so a repeated call finds nothing left to
     * close.
     */
    public final synchronized void closeStreams() {
        this.key = null;
        this.readKeyIndex = (byte) constants[0];
        this.writeKeyIndex = (byte) constants[0];
        try {
            this.connected = constants[0] != 0;
            this.connecting = constants[0] != 0;
            // Socket and output each get their own try, so a failing close still lets the later
            // streams close; a failure closing input is caught by the outer try.
            if (isNotNull(socket)) {
                try {
                    socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                socket = null;
            }
            if (isNotNull(this.output)) {
                try {
                    this.output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.output = null;
            }
            if (isNotNull(this.input)) {
                this.input.close();
                this.input = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void disconnect() {
        MessageHandler.reset();
        this.closeStreams();
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final void connect(final String address) {
        // A call while connected or connecting is ignored, so only one runner thread is started at
        // a time.
        if (isZero(this.connected ? 1 : 0) && isZero(this.connecting ? 1 : 0)) {
            this.ready = (constants[0] != 0);
            this.socket = null;
            this.thread = new Thread(new ConnectionRunner(this, address));
            this.thread.start();
        }
    }

    public final void setCallback(final MessageHandler callback) {
        this.callback = callback;
    }

    public final void send(final StreamCodec packet) {
        // Passes the packet to the pump instead of writing it on the caller's thread.
        this.pump.enqueue(packet);
    }

    private synchronized void writePacket(final StreamCodec packet) {
        final byte[] data = packet.getBytes();
        try {
            if (isNonZero(this.ready ? 1 : 0)) {
                // Every encode call advances writeKeyIndex, so the command, length and payload
                // must be encoded in exactly the order they are written.
                this.output.writeByte(encode(packet.command));
            } else {
                this.output.writeByte(packet.command);
            }
            if (isNotNull(data)) {
                final int length = data.length;
                // The length goes out as two encoded bytes, first length shifted right by
                // constants[2], then its low byte. For a command equal to constants[1], or while
                // ready is clear, writeShort sends it unencoded in big-endian order.
                if (notEquals(packet.command, constants[1])
                        && isNonZero(this.ready ? 1 : 0)) {
                    this.output.writeByte(encode((byte) (length >> constants[2])));
                    this.output.writeByte(encode((byte) length));
                } else {
                    this.output.writeShort(length);
                }
                if (isNonZero(this.ready ? 1 : 0)) {
                    // Encodes in place, overwriting the array returned by getBytes before it is
                    // written.
                    for (int i = constants[0]; isLess(i, data.length); i++) {
                        data[i] = encode(data[i]);
                    }
                }
                this.output.write(data);
                // Counts constants[3] header bytes plus the payload; a null payload adds only the
                // header count.
                bytesSent += constants[3] + data.length;
            } else {
                this.output.writeShort(constants[0]);
                bytesSent += constants[3];
            }
            this.output.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
            // the read loop, its read failing at once, reports the lost connection as any other drop
            try {
                if (isNotNull(socket)) {
                    socket.close();
                }
            } catch (IOException e) {
                // the socket is gone already
            }
        }
    }

    // XORs the byte with the next key byte, wrapping the key index at the key length
    static byte cipher(final Connection connection, final byte b) {
        final byte[] key = connection.key;
        final byte index = connection.readKeyIndex;
        connection.readKeyIndex = (byte) (index + constants[4]);
        final byte result = (byte) (key[index] & constants[5] ^ b & constants[5]);
        // Example with a four-byte key: index 3 is used, the index becomes 4, reaches the length
        // and wraps to 0 for the next byte.
        if (isGreaterOrEqual(connection.readKeyIndex, connection.key.length)) {
            connection.readKeyIndex %= (byte) connection.key.length;
        }
        return result;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Static accessors let package code reach the private pump, sendQueue and output fields.
     */
    static ItemPump getPump(final Connection connection) {
        return connection.pump;
    }

    static void setSendQueue(final Connection connection, final SyncVector sendQueue) {
        connection.sendQueue = sendQueue;
    }

    static void writeTo(final Connection connection, final StreamCodec packet) {
        connection.writePacket(packet);
    }

    static void setOutput(final Connection connection, final DataOutputStream output) {
        connection.output = output;
    }

    static SyncVector getSendQueue(final Connection connection) {
        return connection.sendQueue;
    }

    // XORs the byte with the next key byte, wrapping the key index at the key length
    private byte encode(final byte b) {
        final byte[] key = this.key;
        // Same step and wrap as cipher but on writeKeyIndex, so outgoing bytes never move the
        // position cipher uses.
        final byte index = this.writeKeyIndex;
        this.writeKeyIndex = (byte) (index + constants[4]);
        final byte result = (byte) (key[index] & constants[5] ^ b & constants[5]);
        if (isGreaterOrEqual(this.writeKeyIndex, this.key.length)) {
            this.writeKeyIndex %= (byte) this.key.length;
        }
        return result;
    }

    public static void initialize() {
        lock = new Object();
        instance = new Connection();
    }

    public static void cinitclone() {
        // Constants come first because the instance built in initialize reads them in its field
        // initializers.
        initConstants();
        Placeholder.ignore(constants[6]);
        initialize();
    }

    public static void clearStatics() {
        Connection.instance = null;
        Connection.closed = (constants[0] != 0);
        lock = null;
    }

    /**
     * Unlike clearStatics, also drops the constants table, so initConstants must run again before
     * another Connection can be constructed.
     */
    public static void clears() {
        lock = null;
        Connection.instance = null;
        Connection.closed = false;
        Connection.constants = null;
    }
}
