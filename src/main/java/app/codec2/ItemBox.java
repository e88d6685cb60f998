/*
 * Frames packets onto a socket stream and holds the per-connection key state used to mix outbound
 * and inbound bytes. Sends go through the synchronized writeTo, which writes a command byte, a
 * length and the payload, and mixes each byte with the key when the connecting flag is set.
 * Outbound and inbound bytes each keep their own key index, advanced per byte, so both ends must
 * mix the same bytes in the same order. The static initializer fills the constants before creating
 * the shared instance, and dispose and the static clear methods tear this state down.
 */
package app.codec2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ItemBox implements Transport {
    public boolean closed;
    /**
     * Key bytes for mixing; dispose nulls it, so mixing needs it set again before the next send.
     */
    public byte[] buffer;
    public boolean reading;
    public int position;
    private static Object lock;
    public Handler handler;
    boolean connecting;
    /**
     * Index of the next key byte for inbound mixing, used only by mixInbound.
     */
    private byte pendingHigh;
    /**
     * Index of the next key byte for outbound mixing, used only by mixByte.
     */
    private byte pendingLow;
    public String header;
    public static ItemBox instance;
    long total;
    /**
     * Read during construction, so constants must already be filled when any ItemBox is built.
     */
    public boolean debug = constants[0] != 0;
    private Source source;
    private final Reader reader = new Reader(this);
    public Thread workerThread;
    public int sent;
    private DataOutputStream output;
    public Thread writeThread;
    public SocketConnection socket;
    public static boolean ready;
    private static int[] constants;
    public DataInputStream input;
    
    static {
        Static.regClass(17);
        // initConstants runs before initStatics here because the new instance's debug field reads
        // constants[0].
        cinitclone();
    }
    
    public static ItemBox getInstance() {
        return instance;
    }
    
    private static void initConstants() {
        constants = new int[7];
        constants[0] = "".length();
        constants[1] = -(14 + 75 - -5 + 47 ^ 49 + 24 - 51 + 124);
        constants[2] = 7 ^ 15;
        constants[3] = 130 + 81 - 93 + 15 ^ 11 + 10 - -92 + 15;
        constants[4] = " ".length();
        constants[5] = (8 ^ 4 ^ 51) + (32 + 47 - 16 + 90) - (31 + 68 - 75 + 126) + (68 + 182 - 81 + 20);
        constants[6] = 144 + 26 - 32 + 48 ^ 157 + 49 - 170 + 124;
    }
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    public final boolean isClosed() {
        return this.closed;
    }
    
    private static boolean notEquals(final int left, final int right) {
        return left != right;
    }
    
    /**
     * Synchronized so frames from several threads never interleave and the outbound key index
     * advances in the same order the bytes reach the stream.
     */
    private synchronized void writeTo(final PacketReader packet) {
        final byte[] data = packet.getPayload();
        try {
            // The command byte is mixed first, so it uses the first key byte of each frame.
            if (isTrue(this.connecting ? 1 : 0)) {
                final byte header = this.mixByte(packet.command);
                this.output.writeByte(header);
                "".length();
                if (" ".length() != " ".length()) {return;}
            } else {
                this.output.writeByte(packet.command);
            }
            if (isNotNull(data)) {
                final int payloadLength = data.length;
                // Mixed length goes as two separate bytes, high part first; the command that
                // matches constants[1], or any send while not connecting, gets a plain big-endian
                // short instead.
                if (notEquals(packet.command, constants[1]) && isTrue(this.connecting ? 1 : 0)) {
                    final byte high = this.mixByte((byte) (payloadLength >> constants[2]));
                    this.output.writeByte(high);
                    final byte low = this.mixByte((byte) payloadLength);
                    this.output.writeByte(low);
                    "".length();
                    if ((0x99 ^ 0x9C) <= 0) {return;}
                } else {
                    this.output.writeShort(payloadLength);
                }
                if (isTrue(this.connecting ? 1 : 0)) {
                    // Mixes the array returned by getPayload in place, so that array holds mixed
                    // bytes after the call.
                    int i = constants[0];
                    while (lessThan(i, data.length)) {
                        data[i] = this.mixByte(data[i]);
                        ++i;
                        "".length();
                        if (null != null) {return;}
                    }
                }
                this.output.write(data);
                // Counts the header bytes via constants[3] plus the payload length.
                this.sent += constants[3] + data.length;
                "".length();
                if ((0x64 ^ 0x60) < (0x27 ^ 0x23)) {return;}
            } else {
                // A packet with no payload still sends a length field so the reader can frame it.
                this.output.writeShort(constants[0]);
                this.sent += constants[3];
            }
            this.output.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
            // the read loop, its read failing at once, reports the lost connection as any other drop
            try {
                if (isNotNull(this.socket)) {
                    this.socket.close();
                }
            } catch (IOException ignored) {
                // the socket is gone already
            }
            return;
        }
        "".length();
        if (" ".length() > "  ".length()) {return;}
    }
    
    // XORs the byte with the next key byte, advancing the inbound key index
    static byte mixInbound(final ItemBox itemBox, final byte value) {
        final ItemBox itemBox2 = itemBox;
        // Same wrap rule as mixByte, but on the inbound index, so reads and writes keep separate
        // positions in the key.
        final byte[] buffer = itemBox.buffer;
        final byte pendingHigh = itemBox2.pendingHigh;
        itemBox2.pendingHigh = (byte) (pendingHigh + constants[4]);
        final byte b = (byte) (buffer[pendingHigh] & constants[5] ^ (value & constants[5]));
        // With a one-byte step and a key of length 4, the index goes 3 to 4 after using buffer[3],
        // then wraps to 0.
        if (greaterOrEqual(itemBox2.pendingHigh, itemBox2.buffer.length)) {
            itemBox2.pendingHigh %= (byte) itemBox2.buffer.length;
        }
        return b;
    }
    
    private static boolean isTrue(final int value) {
        return value != 0;
    }
    
    static void setSource(final ItemBox itemBox, final Source source) {
        itemBox.source = source;
    }
    
    private static boolean greaterOrEqual(final int left, final int right) {
        return left >= right;
    }
    
    static void send(final ItemBox itemBox, final PacketReader packet) {
        itemBox.writeTo(packet);
    }
    
    /**
     * Resets the key and both indices so a later connection restarts mixing from the first key
     * byte.
     */
    public final void dispose() {
        this.buffer = null;
        this.pendingHigh = (byte) constants[0];
        this.pendingLow = (byte) constants[0];
        try {
            this.closed = (constants[0] != 0);
            this.reading = (constants[0] != 0);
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
                this.output = null;
            }
            if (isNotNull(this.input)) {
                // Unlike the two closes above, a failure here reaches the outer catch and returns
                // with input not yet nulled.
                this.input.close();
                this.input = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if ("".length() >= "  ".length()) {}
    }
    
    static Source getSource(final ItemBox itemBox) {
        return itemBox.source;
    }
    
    static void setOutput(final ItemBox itemBox, final DataOutputStream output) {
        itemBox.output = output;
    }
    
    public final void setHandler(final Handler handler) {
        this.handler = handler;
    }
    
    @Override
    public final void setPacketReader(final PacketReader reader) {
        // Delegates the packet to this instance's Reader, which was built with a reference back to
        // this object.
        this.reader.read(reader);
    }
    
    public final void close() {
        // Ends the session before the local socket and streams are released.
        Session.terminate();
        this.dispose();
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }
    
    public static void initStatics() {
        ItemBox.lock = new Object();
        ItemBox.instance = new ItemBox();
    }
    
    public final void connect(final String url) {
        // Ignored while closed or reading is set, so a second call during an active connection
        // starts no new thread.
        if (isZero(this.closed ? 1 : 0) && isZero(this.reading ? 1 : 0)) {
            this.connecting = (constants[0] != 0);
            this.socket = null;
            // The Connector runs on its own thread with this object and the url; socket is nulled
            // first so a stale socket is not reused.
            this.writeThread = new Thread(new Connector(this, url));
            ItemBox.instance.writeThread.start();
        }
    }
    
    public static void cinitclone() {
        initConstants();
        Preloader.load(constants[6]);
        initStatics();
    }
    
    /**
     * Wakes every thread waiting on the shared lock; after resetStatics or clears the lock is null
     * and this throws NullPointerException.
     */
    public static void wake() {
        synchronized (ItemBox.lock) {
            ItemBox.lock.notifyAll();
        }
        "".length();
        if (" ".length() <= "".length()) {}
    }
    
    public ItemBox() {
        this.buffer = null;
        this.header = "";
    }
    
    static Reader getReader(final ItemBox itemBox) {
        return itemBox.reader;
    }
    
    // XORs the byte with the next key byte, advancing the outbound key index
    private byte mixByte(final byte value) {
        final byte[] buffer = this.buffer;
        final byte pendingLow = this.pendingLow;
        this.pendingLow = (byte) (pendingLow + constants[4]);
        final byte b = (byte) (buffer[pendingLow] & constants[5] ^ (value & constants[5]));
        // Wraps the index with a modulo once it reaches the key length, so the key is reused
        // cyclically.
        if (greaterOrEqual(this.pendingLow, this.buffer.length)) {
            this.pendingLow %= (byte) this.buffer.length;
        }
        return b;
    }
    
    /**
     * Drops the shared instance and lock but keeps constants, so a later initStatics can build a
     * new instance.
     */
    public static void resetStatics() {
        ItemBox.instance = null;
        ItemBox.ready = (constants[0] != 0);
        ItemBox.lock = null;
    }
    
    /**
     * Also nulls constants, so after this any new ItemBox fails in its debug initializer until
     * constants are filled again.
     */
    public static void clears() {
        ItemBox.lock = null;
        ItemBox.instance = null;
        ItemBox.ready = false;
        ItemBox.constants = null;
    }
}
