/*
 * Manages one socket session through a static singleton built when the class loads. connect starts
 * a ConnectTask thread. Outgoing packets go through the synchronized writeItem, which writes a
 * header byte, a two-byte length and the payload, XORing bytes with a cycling key in buffer while
 * connecting is set. Incoming packets reach onPacket and are handed to the PacketSender bound in
 * the constructor. close resets the key cursors and releases the socket and both streams.
 */
package app.state;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ConnectionSession
        implements Listener {
    /**
     * Only the static setReader and getReader touch this field, so helper classes in the package
     * set it.
     */
    private PacketReader reader;
    private final PacketSender sender;
    /**
     * Running count kept by writeItem: each frame adds constants[3] (5) plus the payload length,
     * so a 10-byte payload adds 15 and a null payload adds 5.
     */
    public int position;
    private static Object lock;
    /**
     * head and tail are separate cursors into the key in buffer: the static transformByte advances
     * head, the instance one advances tail, and close resets both to 0.
     */
    private byte head;
    private byte tail;
    boolean connecting;
    public boolean closed;
    public SocketConnection socket;
    private DataOutputStream output;
    public DataInputStream input;
    public boolean ready;
    public String text;
    public byte[] buffer;
    public static ConnectionSession instance;
    public boolean trace;
    public static boolean started;
    public Config config;
    public Thread readerThread;
    public Thread writerThread;
    public int count;
    long elapsed;
    /**
     * Filled by initConstants; the static block runs it before any member can read a slot.
     */
    private static int[] constants;

    /**
     * Lets package classes send through the synchronized writeItem.
     */
    static void write(ConnectionSession session,
            Packet packet) {
        session.writeItem(packet);
    }

    @Override
    public final void onPacket(Packet packet) {
        this.sender.handle(packet);
    }

    public final void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Index expressions are string lengths 0 to 3, so slots 0 to 6 hold 0, -31, 8, 5, 1, 255 and
     * 26.
     */
    private static void initConstants() {
        (constants = new int[7])["".length()] = 0;
        ConnectionSession.constants[" ".length()] = -31;
        ConnectionSession.constants["  ".length()] = 8;
        ConnectionSession.constants["   ".length()] = 5;
        ConnectionSession.constants[4] = 1;
        ConnectionSession.constants[5] = 255;
        ConnectionSession.constants[6] = 26;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    static void setOutput(final ConnectionSession session,
                          final DataOutputStream stream) {
        session.output = stream;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final void closeStreams() {
        Dispatcher.reset();
        this.close();
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    /**
     * initConstants must come first, because Preloader.load reads slot 6 and later members read
     * the other slots.
     */
    public static void cinitclone() {
        initConstants();
        Preloader.load(ConnectionSession.constants[6]);
        init();
    }

    /**
     * notifyLocks needs this to have run, since reset and clears set lock to null.
     */
    public static void init() {
        ConnectionSession.lock = new Object();
        ConnectionSession.instance = new ConnectionSession();
    }

    static PacketReader getReader(final ConnectionSession session) {
        return session.reader;
    }

    public static void notifyLocks() {
        synchronized (ConnectionSession.lock) {
            ConnectionSession.lock.notifyAll();
        }
    }

    private static boolean notEqual(final int first,
                                    final int second) {
        return first != second;
    }

    private static boolean greaterOrEqual(final int first,
                                          final int second) {
        return first >= second;
    }

    /**
     * Does nothing while closed or ready is set. Slot 0 holds 0, so connecting is cleared, and the
     * old socket reference is dropped before the ConnectTask thread starts.
     */
    public final void connect(final String address) {
        if (isZero(this.closed ? 1 : 0) && isZero(this.ready ? 1 : 0)) {
            this.connecting = (ConnectionSession.constants["".length()] != 0);
            this.socket = null;
            this.writerThread = new Thread(new ConnectTask(this, address));
            this.writerThread.start();
        }
    }

    public static ConnectionSession getInstance() {
        return ConnectionSession.instance;
    }

    /**
     * Each close has its own try, so a failing socket close still lets output close. A failure
     * closing input falls to the outer catch, which leaves input non-null.
     */
    public final void close() {
        this.buffer = null;
        final byte tail = (byte) ConnectionSession.constants["".length()];
        this.tail = tail;
        this.head = tail;
        try {
            this.closed = ConnectionSession.constants["".length()] != 0;
            this.ready = (ConnectionSession.constants["".length()] != 0);
            if (isNotNull(this.socket)) {
                try {
                    this.socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.socket = null;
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

    static void setReader(final ConnectionSession session,
                          final PacketReader reader) {
        session.reader = reader;
    }

    static {
        // The singleton exists once the class has loaded.
        Static.regClass(17);
        cinitclone();
    }

    /**
     * Binds the sender to this session, so onPacket can hand packets to it.
     */
    public ConnectionSession() {
        this.trace = (ConnectionSession.constants["".length()] != 0);
        this.sender = new PacketSender(this);
        this.buffer = null;
        this.text = "";
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean lessThan(final int first,
                                    final int second) {
        return first < second;
    }

    // XORs the byte with the next key byte, cycling through the key
    static byte transformByte(final ConnectionSession session, final byte value) {
        // Both bytes are masked with 255, so the XOR works on unsigned values. buffer must be
        // non-null. With a 4-byte key and head at 3, buffer[3] is used, head becomes 4 and wraps
        // to 0.
        final byte[] buffer = session.buffer;
        final byte i = session.head;
        session.head = (byte) (i + ConnectionSession.constants[4]);
        final byte result = (byte) (buffer[i] & ConnectionSession.constants[5] ^ (value & ConnectionSession.constants[5]));
        if (greaterOrEqual(session.head, session.buffer.length)) {
            session.head %= (byte) session.buffer.length;
        }
        return result;
    }

    // XORs the byte with the next key byte, cycling through the key
    private byte transformByte(final byte value) {
        // Uses tail, so it never moves the head cursor used by the static variant.
        final byte[] buffer = this.buffer;
        final byte i = this.tail;
        this.tail = (byte) (i + ConnectionSession.constants[4]);
        final byte result = (byte) (buffer[i] & ConnectionSession.constants[5] ^ (value & ConnectionSession.constants[5]));
        if (greaterOrEqual(this.tail, this.buffer.length)) {
            this.tail %= (byte) this.buffer.length;
        }
        return result;
    }

    /**
     * Synchronized, so frames from concurrent callers never interleave on the stream.
     */
    private synchronized void writeItem(final Packet packet) {
        final byte[] value = packet.getBuffer();
        try {
            if (isNonZero(this.connecting ? 1 : 0)) {
                final byte encoded = transformByte(packet.head);
                this.output.writeByte(encoded);
            } else {
                this.output.writeByte(packet.head);
            }
            if (isNotNull(value)) {
                final int length = value.length;
                // When connecting is set and the header isn't -31, the length is sent as two XORed
                // bytes, high byte then low. Otherwise writeShort sends it plainly, big-endian.
                if (notEqual(packet.head, ConnectionSession.constants[" ".length()])
                        && isNonZero(this.connecting ? 1 : 0)) {
                    // A length of 300 gives a high byte of 1 and a low byte of 44, each XORed with
                    // the next key byte.
                    byte encoded = transformByte((byte) (length >> ConnectionSession.constants["  ".length()]));
                    this.output.writeByte(encoded);
                    encoded = transformByte((byte) length);
                    this.output.writeByte(encoded);
                } else {
                    this.output.writeShort(length);
                }
                if (isNonZero(this.connecting ? 1 : 0)) {
                    for (int i = ConnectionSession.constants["".length()]; lessThan(i, value.length); ++i) {
                        // Encodes in place, overwriting the array that getBuffer returned.
                        value[i] = transformByte(value[i]);
                    }
                }
                this.output.write(value);
                this.position += (ConnectionSession.constants["   ".length()] + value.length);
            } else {
                // A null payload is sent as a zero length with no body.
                this.output.writeShort(ConnectionSession.constants["".length()]);
                this.position += ConnectionSession.constants["   ".length()];
            }
            // Flushing pushes the frame out now instead of leaving it in any buffering of the
            // stream.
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

    /**
     * Unlike clears, this keeps constants, so members that read them still work afterwards.
     */
    public static void reset() {
        ConnectionSession.instance = null;
        ConnectionSession.started = (ConnectionSession.constants["".length()] != 0);
        ConnectionSession.lock = null;
    }

    /**
     * After this, any member reading constants fails until cinitclone runs again.
     */
    public static void clears() {
        ConnectionSession.lock = null;
        ConnectionSession.instance = null;
        ConnectionSession.started = false;
        ConnectionSession.constants = null;
    }
}
