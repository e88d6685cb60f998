/*
 * Frames outgoing packets onto a socket stream, can XOR them with a rolling key, and holds the
 * connection state of one shared instance. Static setup fills a constants table, runs
 * Bootstrap.init and creates the instance. connect hands the address to an ItemConnector on a
 * worker thread, and the stream and reader come in through static accessors. writePacket writes an
 * opcode byte, a two-byte length and the payload, and adds to offset; close drops the key, resets
 * both key positions and closes the connection and streams.
 */
package app.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class ItemBox implements ItemChannel {
    public SocketConnection connection;
    public DataOutputStream output;
    public DataInputStream input;
    public boolean ready;
    public boolean enabled = constants[0] != 0;
    /**
     * Key bytes for encode; close sets this to null, so a key must be set again before an
     * encrypted send.
     */
    public byte[] buffer;
    public int count;
    /**
     * Key position of the instance encode; mask is the separate position of the static encode, and
     * close resets both.
     */
    private byte lastByte;
    private byte mask;
    public static boolean connecting;
    public static ItemBox instance;
    public int offset;
    long timestamp;
    public Thread workerThread;
    public Thread readerThread;
    public ItemOwner owner;
    private final ItemWriter helper = new ItemWriter(this);
    private PacketReader reader;
    public boolean closing;
    boolean encrypted;
    public String text;
    private static int[] constants;
    /**
     * Monitor for notifyWaiters; dispose and clears set it to null, after which synchronizing on
     * it throws NullPointerException.
     */
    private static Object LOCK;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public ItemBox() {
        buffer = null;
        text = "";
    }

    public final boolean isClosing() {
        return closing;
    }

    /**
     * Synchronized so packets from different threads never interleave on the stream and the key
     * position advances in send order.
     */
    private synchronized void writePacket(Packet packet) {
        byte[] packetData = packet.getData();

        try {
            if (encrypted) {
                output.writeByte(encode(packet.opcode));
            } else {
                output.writeByte(packet.opcode);
            }

            if (packetData != null) {
                int length = packetData.length;
                // Encrypted packets other than opcode constants[1] send the length as two encoded
                // bytes, high then low: length 300 gives 300 >> 8 = 1 and (byte) 300 = 44. Other
                // packets get a plain big-endian short.
                if (packet.opcode != constants[1] && encrypted) {
                    output.writeByte(encode((byte) (length >> constants[2])));
                    output.writeByte(encode((byte) length));
                } else {
                    output.writeShort(length);
                }

                if (encrypted) {
                    // Overwrites the array returned by getData with the encoded bytes.
                    for (int i = constants[0]; i < packetData.length; i++) {
                        packetData[i] = encode(packetData[i]);
                    }
                }

                output.write(packetData);
                // Each packet adds constants[3] plus its payload length; a packet with no data
                // adds constants[3] alone.
                offset += constants[3] + packetData.length;
            } else {
                output.writeShort(constants[0]);
                offset += constants[3];
            }

            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // the read loop, its read failing at once, reports the lost connection as any other drop
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException ex) {
                // the socket is gone already
            }
        }
    }

    // XORs the value with the next byte of the key buffer, wrapping the key position
    static byte encode(ItemBox box, byte value) {
        byte mask = box.buffer[box.mask];
        // & binds tighter than ^, so this is (key & 255) ^ (value & 255): key 0x0F and value 0x33
        // give 0x3C.
        byte result = (byte) (mask & constants[5] ^ value & constants[5]);
        box.mask = (byte) (box.mask + constants[4]);
        // Wraps the position: with a 4-byte key, position 3 plus one becomes 4, and 4 % 4 gives 0.
        if (box.mask >= box.buffer.length) {
            box.mask %= (byte) box.buffer.length;
        }

        return result;
    }

    // XORs the value with the next byte of the key buffer, wrapping the key position
    private byte encode(byte value) {
        byte[] key = buffer;
        byte index = lastByte;
        lastByte = (byte) (index + constants[4]);
        byte result = (byte) (key[index] & constants[5] ^ value & constants[5]);
        if (lastByte >= buffer.length) {
            lastByte %= (byte) buffer.length;
        }

        return result;
    }

    public final void close() {
        buffer = null;
        mask = (byte) constants[0];
        lastByte = (byte) constants[0];

        try {
            closing = constants[0] != 0;
            ready = constants[0] != 0;

            if (connection != null) {
                try {
                    connection.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                connection = null;
            }

            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                output = null;
            }

            if (input != null) {
                // Has no try of its own, so a failure here goes to the outer catch and input keeps
                // its stream.
                input.close();
                input = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setOwner(ItemOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void setReaderSource(Packet packet) {
        helper.setSource(packet);
    }

    public final void disconnect() {
        ItemSession.clear();
        close();
    }

    public static void initStatics() {
        LOCK = new Object();
        instance = new ItemBox();
    }

    static void setReader(ItemBox box, PacketReader passedReader) {
        box.reader = passedReader;
    }

    static void writePacket(ItemBox box, Packet packet) {
        box.writePacket(packet);
    }

    static PacketReader getReader(ItemBox box) {
        return box.reader;
    }

    static void setOutput(ItemBox box, DataOutputStream passedOutput) {
        box.output = passedOutput;
    }

    static ItemWriter getWriter(ItemBox box) {
        return box.helper;
    }

    public final void connect(String address) {
        // Does nothing while closing or ready, so repeated calls during a live session start no
        // second connector thread.
        if (!closing && !ready) {
            encrypted = constants[0] != 0;
            connection = null;
            workerThread = new Thread(new ItemConnector(this, address));
            instance.workerThread.start();
        }
    }

    public static ItemBox getInstance() {
        return instance;
    }

    public static void cinitclone() {
        // Constants must come first: the field initializer of enabled, run when initStatics
        // creates the instance, reads constants[0].
        initConstants();
        Bootstrap.init(constants[6]);
        initStatics();
    }

    public static void notifyWaiters() {
        synchronized (LOCK) {
            LOCK.notifyAll();
        }
    }

    public static void dispose() {
        instance = null;
        connecting = constants[0] != 0;
        LOCK = null;
    }

    /**
     * Unlike dispose, also drops the constants table, so writePacket, encode and connect fail
     * until cinitclone rebuilds it.
     */
    public static void clears() {
        LOCK = null;
        instance = null;
        connecting = false;
        constants = null;
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = "".length();
        constants[1] = -31;
        constants[2] = 8;
        constants[3] = 5;
        constants[4] = " ".length();
        constants[5] = 255;
        constants[6] = 26;
    }
}
