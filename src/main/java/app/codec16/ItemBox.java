/*
 * Holds one socket connection and frames outgoing packets onto it. connect starts a
 * ConnectRunnable thread, send passes packets to the Worker, and write puts each packet out as a
 * type byte, a two-byte length and the payload. Once started is set, outgoing bytes are XORed with
 * the key in buffer through cursorA, while decode walks the same key with its own cursorB for the
 * inbound side. close drops the key, cursors and streams so that connect can run again. The static
 * initializer fills the constant table, registers with ClassTable and creates the shared instance
 * and the lock used by notifyWaiters.
 */
package app.codec16;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ItemBox implements Channel {
    public boolean running;
    public byte[] buffer;
    /**
     * Together with running, this makes connect do nothing while it is set; close clears both.
     */
    public boolean armed;
    public int offset;
    private static Object lock;
    public Callback callback;
    boolean started;
    /**
     * Read position in buffer for decode, kept apart from cursorA so the inbound and outbound
     * streams advance independently.
     */
    private byte cursorB;
    /**
     * Write position in buffer for encode; connect leaves it as it is, and close rewinds it.
     */
    private byte cursorA;
    public String label;
    public static ItemBox instance;
    long deadline;
    /**
     * Reads constants[0] during construction, so the constant table must be filled before any
     * instance is built; it starts false.
     */
    public boolean active = ItemBox.constants[0] != 0;
    private Handler handler;
    /**
     * Bound to this box at construction; send hands every packet to it instead of writing
     * directly.
     */
    private final Worker helper = new Worker(this);
    public Thread readThread;
    /**
     *  已写出的字节数
     */
    public int mark;
    private DataOutputStream out;
    public Thread writeThread;
    public SocketConnection socket;
    public static boolean initialized;
    private static int[] constants;
    public DataInputStream in;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public static ItemBox getInstance() {
        return ItemBox.instance;
    }

    /**
     * Fills the table every other member reads. It must run before initStatics, because
     * constructing the instance reads entry 0. Entry 0 is 0 and entry 4 is 1, used as the zero
     * value and the cursor step.
     */
    private static void initConstants() {
        ItemBox.constants = new int[7];
        ItemBox.constants[0] = "".length();
        ItemBox.constants[1] = -(14 + 75 - -5 + 47 ^ 49 + 24 - 51 + 124);
        ItemBox.constants[2] = 0x27 ^ 0x2f;
        ItemBox.constants[3] = 130 + 81 - 93 + 15 ^ 11 + 10 - -92 + 15;
        ItemBox.constants[4] = " ".length();
        ItemBox.constants[5] = (8 ^ 0x37) + (32 + 47 - 16 + 90) - (31 + 68 - 75 + 126) + (68 + 182 - 81 + 20);
        ItemBox.constants[6] = 144 + 26 - 32 + 48 ^ 157 + 49 - 170 + 124;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    public final boolean isRunning() {
        return this.running;
    }

    /**
     * Writes one packet as a type byte, two length bytes and the payload, then flushes. While
     * started is set, the type, payload and most lengths pass through encode, each byte taking the
     * next key position in that order. It is synchronized so that concurrent writers cannot
     * interleave bytes or cursor steps.
     */
    private synchronized void write(final PacketReader packetReader) {
        final byte[] bytes = packetReader.readBytes();
        try {
            if (isTrue(this.started ? 1 : 0)) {
                final byte type = encode(packetReader.type);
                this.out.writeByte(type);
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            } else {
                this.out.writeByte(packetReader.type);
            }
            if (isNotNull(bytes)) {
                final int length = bytes.length;
                // Packets whose type equals entry 1 keep a plain length even while encoding is on,
                // so the reading side has to make the same exception.
                if (notEquals(packetReader.type, ItemBox.constants[1]) && isTrue(this.started ? 1 : 0)) {
                    // 加密时长度按高低字节分别写出
                    byte encoded = encode((byte) (length >> ItemBox.constants[2]));
                    this.out.writeByte(encoded);
                    encoded = encode((byte) length);
                    this.out.writeByte(encoded);
                    "".length();
                    if ((0x99 ^ 0x9c) <= 0) {
                        return;
                    }
                } else {
                    // Big-endian two-byte length; writeShort keeps only the low 16 bits, so longer
                    // payloads get a truncated length.
                    this.out.writeShort(length);
                }
                if (isTrue(this.started ? 1 : 0)) {
                    int i = ItemBox.constants[0];
                    while (lessThan(i, bytes.length)) {
                        // Encodes the array returned by readBytes in place before it is written.
                        bytes[i] = encode(bytes[i]);
                        i++;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
                this.out.write(bytes);
                // Counts the header plus the payload, whether or not encoding was applied.
                this.mark += ItemBox.constants[3] + bytes.length;
                "".length();
                if ((0x64 ^ 0x60) < (0x27 ^ 0x23)) {
                    return;
                }
            } else {
                // A null payload goes out as a zero length with no body.
                this.out.writeShort(ItemBox.constants[0]);
                this.mark += ItemBox.constants[3];
            }
            this.out.flush();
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
            return;
        }
        "".length();
        if (" ".length() > "  ".length()) {
            return;
        }
    }

    /**
     *  与密钥循环异或
     */
    static byte decode(final ItemBox itemBox, final byte b) {
        final byte[] array = itemBox.buffer;
        final byte cursor = itemBox.cursorB;
        itemBox.cursorB = (byte) (cursor + ItemBox.constants[4]);
        final byte result = (byte) (array[cursor] & ItemBox.constants[5] ^ b & ItemBox.constants[5]);
        if (atLeast(itemBox.cursorB, itemBox.buffer.length)) {
            itemBox.cursorB %= (byte) itemBox.buffer.length;
        }
        return result;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    static void setHandler(final ItemBox itemBox, final Handler handler) {
        itemBox.handler = handler;
    }

    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Lets other classes reach the synchronized private write.
     */
    static void writePacket(final ItemBox itemBox, final PacketReader packetReader) {
        itemBox.write(packetReader);
    }

    /**
     * Drops the key and rewinds both cursors so the next key starts at position 0. It clears
     * running and armed so connect may run again, then closes the socket, the output and the input
     * in that order.
     */
    public final void close() {
        this.buffer = null;
        this.cursorB = (byte) ItemBox.constants[0];
        this.cursorA = (byte) ItemBox.constants[0];
        try {
            this.running = ItemBox.constants[0] != 0;
            this.armed = ItemBox.constants[0] != 0;
            if (isNotNull(this.socket)) {
                try {
                    this.socket.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                this.socket = null;
            }
            if (isNotNull(this.out)) {
                try {
                    this.out.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                this.out = null;
            }
            if (isNotNull(this.in)) {
                // Unlike the socket and the output, an exception here reaches the outer catch and
                // leaves in set.
                this.in.close();
                this.in = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if ("".length() >= "  ".length()) {
            return;
        }
    }

    static Handler handlerOf(final ItemBox itemBox) {
        return itemBox.handler;
    }

    static void attachOut(final ItemBox itemBox, final DataOutputStream out) {
        itemBox.out = out;
    }

    public final void setCallback(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void send(final PacketReader packetReader) {
        this.helper.send(packetReader);
    }

    /**
     * Shuts Network down first, then releases this box's key, cursors and streams.
     */
    public final void reset() {
        Network.shutdown();
        this.close();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    public static void initStatics() {
        ItemBox.lock = new Object();
        ItemBox.instance = new ItemBox();
    }

    /**
     * Does nothing while running or armed is set. Otherwise it clears started, so the new
     * connection's first bytes go out unencoded, and hands the address to ConnectRunnable on a new
     * thread.
     */
    public final void connect(final String s) {
        if (isZero(this.running ? 1 : 0) && isZero(this.armed ? 1 : 0)) {
            this.started = ItemBox.constants[0] != 0;
            this.socket = null;
            this.writeThread = new Thread(new ConnectRunnable(this, s));
            ItemBox.instance.writeThread.start();
        }
    }

    /**
     * Runs from the static initializer: constants first, then ClassTable, then the shared lock and
     * instance.
     */
    public static void cinitclone() {
        initConstants();
        ClassTable.init(ItemBox.constants[6]);
        initStatics();
    }

    /**
     * Wakes every thread waiting on lock. After disposeStatics or clears the lock is null, and the
     * synchronized block throws NullPointerException.
     */
    public static void notifyWaiters() {
        synchronized (ItemBox.lock) {
            ItemBox.lock.notifyAll();
        }
        "".length();
        if ("   ".length() > "   ".length()) {
            return;
        }
    }

    public ItemBox() {
        this.buffer = null;
        this.label = "";
    }

    static Worker helperOf(final ItemBox itemBox) {
        return itemBox.helper;
    }

    /**
     * Same XOR and cursor stepping as decode, but on cursorA. Each call moves the cursor, so
     * outbound bytes must be encoded in the order the peer decodes them.
     */
    private byte encode(final byte b) {
        final byte[] array = this.buffer;
        final byte cursor = this.cursorA;
        this.cursorA = (byte) (cursor + ItemBox.constants[4]);
        final byte result = (byte) (array[cursor] & ItemBox.constants[5] ^ b & ItemBox.constants[5]);
        if (atLeast(this.cursorA, this.buffer.length)) {
            this.cursorA %= (byte) this.buffer.length;
        }
        return result;
    }

    /**
     * Drops the instance and lock but keeps the constant table, so initStatics can rebuild both.
     */
    public static void disposeStatics() {
        ItemBox.instance = null;
        ItemBox.initialized = ItemBox.constants[0] != 0;
        ItemBox.lock = null;
    }

    /**
     * Like disposeStatics, but it also drops constants, after which constructing an ItemBox fails
     * in the initializer of active.
     */
    public static void clears() {
        ItemBox.lock = null;
        ItemBox.instance = null;
        ItemBox.initialized = false;
        ItemBox.constants = null;
    }
}
