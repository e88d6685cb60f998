/*
 * Sends packets over a socket connection as an opcode, a two-byte length and a payload, optionally
 * XOR-encoding each byte with a repeating key held in pendingBytes. send only hands a packet to
 * the Codec queue; writeItem, reached through the static writePacket, puts the bytes on
 * outputStream under the instance lock. The key position carries over from one packet to the next,
 * so the encoded stream depends on the exact order of writes. connect starts a Worker thread, and
 * closeAll releases the socket and streams and resets the key state. The static initializer
 * creates the shared instance and lock, and resetShared or clears drops them.
 */
package network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class RecordWriter implements PacketSender
{
    private ItemBox itemBox;
    /**
     * Running byte count: each packet adds its payload length plus 5, so a 300-byte payload adds
     * 305 and a packet without a payload adds 5.
     */
    public int written;
    public Thread readerThread;
    long timestamp;
    /**
     * Key position for the static encodeByte, kept apart from previousByte, which writeItem uses,
     * so advancing one never moves the other.
     */
    private byte lastByte;
    public boolean connected;
    public Thread writerThread;
    private byte previousByte;
    private final Codec codecRef;
    /**
     * XOR key read by encode and encodeByte; both need it non-null and non-empty whenever they
     * run, and closeAll sets it to null.
     */
    public byte[] pendingBytes;
    private DataOutputStream outputStream;
    public boolean flushed;
    private static Object lockObject;
    public static boolean active;
    private static RecordWriter sharedInstance;
    public boolean enabled;
    private static int[] constants;
    public int count;
    public String label;
    public SocketConnection socket;
    public StateHolder stateHolder;
    public boolean hasBuffer;
    public DataInputStream inputStream;
    
    public RecordWriter() {
        super();
        // Reads constants, so initConstants must have run first; the static initializer does this
        // before initShared builds the shared instance.
        this.hasBuffer = (RecordWriter.constants[0] != 0);
        this.codecRef = new Codec(this);
        this.pendingBytes = null;
        this.label = "";
    }
    
    public static RecordWriter getSharedInstance() {
        return RecordWriter.sharedInstance;
    }
    
    private static void initConstants() {
        (constants = new int[7])[0] = "".length();
        RecordWriter.constants[1] = -31;
        RecordWriter.constants[2] = 8;
        RecordWriter.constants[3] = 5;
        RecordWriter.constants[4] = " ".length();
        RecordWriter.constants[5] = 255;
        RecordWriter.constants[6] = 26;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public final boolean isConnected() {
        return this.connected;
    }
    
    /**
     * Synchronized so concurrent writers neither interleave bytes on outputStream nor race on
     * previousByte. When enabled, the opcode, both length bytes and each payload byte are encoded
     * in that order; otherwise the opcode and a big-endian short length go out unchanged.
     */
    private synchronized void writeItem(final Packet packet) {
        final byte[] bytes = packet.getPayload();
        try {
            if (isNonZero(this.enabled ? 1 : 0)) {
                final byte encodedOpcode = this.encode(packet.opcode);
                this.outputStream.writeByte(encodedOpcode);
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
            else {
                this.outputStream.writeByte(packet.opcode);
            }
            if (isNotNull(bytes)) {
                final int length = bytes.length;
                // Opcode -31 always gets a plain writeShort length, even with encoding on, though
                // its payload is still encoded below. Example: a length of 300 sends encode(1)
                // then encode(44), since 300 >> 8 is 1 and the low byte is 44.
                if (notEqual(packet.opcode, RecordWriter.constants[1]) && isNonZero(this.enabled ? 1 : 0)) {
                    // length is sent as two encoded bytes, high byte first
                    byte lengthByte = this.encode((byte)(length >> RecordWriter.constants[2]));
                    this.outputStream.writeByte(lengthByte);
                    lengthByte = this.encode((byte)length);
                    this.outputStream.writeByte(lengthByte);
                    "".length();
                    if ((0x70 ^ 0x3D) == 0x0) {
                        return;
                    }
                }
                else {
                    this.outputStream.writeShort(length);
                }
                if (isNonZero(this.enabled ? 1 : 0)) {
                    int n = RecordWriter.constants[0];
                    while (lessThan(n, bytes.length)) {
                        // Encodes in place, so afterwards the array returned by getPayload holds
                        // encoded bytes.
                        bytes[n] = this.encode(bytes[n]);
                        ++n;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
                this.outputStream.write(bytes);
                this.written += bytes.length + RecordWriter.constants[3];
                "".length();
                if ((0x64 ^ 0x60) < (0x27 ^ 0x23)) {
                    return;
                }
            }
            else {
                // A null payload still sends a length field, keeping the header shape; unlike a
                // payload length, this field is never encoded.
                this.outputStream.writeShort(RecordWriter.constants[0]);
                this.written += RecordWriter.constants[3];
            }
            this.outputStream.flush();
        }
        catch (IOException ex) {
            ex.printStackTrace();
            // the read loop, its read failing at once, reports the lost connection as any other drop
            try {
                if (isNotNull(this.socket)) {
                    this.socket.close();
                }
            }
            catch (IOException ignored) {
                // the socket is gone already
            }
            return;
        }
        "".length();
        if (1 <= 0) {
            return;
        }
    }
    
    // XORs one byte with the next key byte, using the key position kept in lastByte
    static byte encodeByte(final RecordWriter writer, final byte b) {
        final RecordWriter target = writer;
        final byte[] bytes = writer.pendingBytes;
        final byte index = target.lastByte;
        target.lastByte = (byte)(index + RecordWriter.constants[4]);
        final byte b2 = (byte)(bytes[index] & RecordWriter.constants[5] ^ b & RecordWriter.constants[5]);
        // Wraps the position: with a 4-byte key, position 3 uses key[3] and becomes 4, and 4 % 4
        // resets it to 0.
        if (greaterOrEqual(target.lastByte, target.pendingBytes.length)) {
            target.lastByte %= (byte)target.pendingBytes.length;
        }
        return b2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    static void setItemBox(final RecordWriter writer, final ItemBox itemBox) {
        writer.itemBox = itemBox;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    static void writePacket(final RecordWriter writer, final Packet packet) {
        writer.writeItem(packet);
    }
    
    public final void close() {
        // Empties PacketQueue first, then releases the connection through closeAll.
        PacketQueue.clear();
        this.closeAll();
    }
    
    public final void closeAll() {
        // Resets the key and both key positions, so a later connection starts encoding from the
        // first key byte.
        this.pendingBytes = null;
        this.lastByte = (byte)RecordWriter.constants[0];
        this.previousByte = (byte)RecordWriter.constants[0];
        try {
            // Clearing connected and flushed is what lets connect start a new Worker.
            this.connected = (RecordWriter.constants[0] != 0);
            this.flushed = (RecordWriter.constants[0] != 0);
            if (isNotNull(this.socket)) {
                try {
                    this.socket.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                this.socket = null;
            }
            if (isNotNull(this.outputStream)) {
                try {
                    this.outputStream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                this.outputStream = null;
            }
            if (isNotNull(this.inputStream)) {
                // If this close throws, the outer catch returns and inputStream keeps its old
                // reference.
                this.inputStream.close();
                this.inputStream = null;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if ("".length() >= "  ".length()) {
            return;
        }
    }
    
    static ItemBox getItemBox(final RecordWriter writer) {
        return writer.itemBox;
    }
    
    static void setOutputStream(final RecordWriter writer, final DataOutputStream stream) {
        writer.outputStream = stream;
    }
    
    public final void setStateHolder(final StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
    
    @Override
    public final void send(final Packet packet) {
        // Writes nothing itself: the packet waits in the Codec queue, and only writeItem puts
        // bytes on the stream.
        this.codecRef.enqueue(packet);
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    public static void initShared() {
        RecordWriter.lockObject = new Object();
        RecordWriter.sharedInstance = new RecordWriter();
    }
    
    public final void connect(final String url) {
        // A new Worker is created only while both connected and flushed are cleared, so a second
        // call during an open connection does nothing.
        if (isZero(this.connected ? 1 : 0) && isZero(this.flushed ? 1 : 0)) {
            this.enabled = (RecordWriter.constants[0] != 0);
            this.socket = null;
            this.writerThread = new Thread(new Worker(this, url));
            RecordWriter.sharedInstance.writerThread.start();
        }
    }
    
    public static void cinitclone() {
        // Order matters: constants must exist before Registry.register reads index 6 and before
        // initShared runs the constructor, which reads constants[0].
        initConstants();
        Registry.register(RecordWriter.constants[6]);
        initShared();
    }
    
    public static void notifyWaiters() {
        // Wakes every thread waiting on the shared lock. It needs lockObject set, so calling it
        // after resetShared or clears throws on the null lock.
        synchronized (RecordWriter.lockObject) {
            RecordWriter.lockObject.notifyAll();
        }
        "".length();
        if ("   ".length() > "   ".length()) {
            return;
        }
    }
    
    static Codec getCodec(final RecordWriter writer) {
        return writer.codecRef;
    }
    
    // XORs one byte with the next key byte, using the key position kept in previousByte
    private byte encode(final byte b) {
        final byte[] array = this.pendingBytes;
        final byte index = this.previousByte;
        this.previousByte = (byte)(index + RecordWriter.constants[4]);
        // Masking both operands with 255 before the XOR keeps sign extension of negative bytes out
        // of the result; the cast back to byte keeps the low eight bits.
        final byte result = (byte)(array[index] & RecordWriter.constants[5] ^ b & RecordWriter.constants[5]);
        if (greaterOrEqual(this.previousByte, this.pendingBytes.length)) {
            this.previousByte %= (byte)this.pendingBytes.length;
        }
        return result;
    }
    
    public static void resetShared() {
        RecordWriter.sharedInstance = null;
        // Reads constants, so it must run before clears, which sets constants to null.
        RecordWriter.active = (RecordWriter.constants[0] != 0);
        RecordWriter.lockObject = null;
    }
    
    public static void clears() {
        RecordWriter.lockObject = null;
        RecordWriter.sharedInstance = null;
        RecordWriter.active = false;
        // With constants null, a new RecordWriter or a call to resetShared would fail, so this has
        // to be the last teardown step.
        RecordWriter.constants = null;
    }
    
    static {
        // Registers the class, then builds constants, the registry entry and the shared instance
        // through cinitclone.
        Static.regClass(17);
        cinitclone();
    }
}
