/*
 * Manages one socket connection that sends packets framed as a command byte, a two-byte big-endian
 * length and a payload, optionally XOR-ciphered with a repeating key held in pending. A static
 * initializer builds the constant table and a shared instance. start launches a ConnectTask
 * thread, send hands packets to a WriteTask, and the synchronized write puts the bytes on the
 * output stream that setOutput installs. Separate read and write indices step through the same
 * key, so each direction keeps its own position in the keystream. close releases the streams and
 * resets the key and both indices.
 */
package codec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class CodecChannel implements PacketHandler {
    private DataOutputStream output;
    /**
     * The XOR key; encryptByte and decryptByte index into it, so it must be non-empty before
     * either is called.
     */
    public byte[] pending;
    private byte readIndex;
    private byte writeIndex;
    public String text;
    public int bytesSent;
    public SocketConnection connection;
    public boolean connected;
    public boolean connecting;
    public int state;
    long time;
    boolean encrypted;
    public DataInputStream input;
    public boolean ready = constants[0] != 0;
    private WriteTaskHolder holder;
    private final WriteTask writerTask = new WriteTask(this);
    private static Object lock;
    public static CodecChannel instance;
    public PacketListener listener;

    public static boolean running;
    public Thread readerThread;
    public Thread connectThread;

    private static int[] constants;

    static {
        Static.regClass(17);
        cinitclone();
    }

    private static void initConstants(){
        constants = new int[7];
        constants[0] = "".length();
        constants[1] = -31;
        constants[2] = 8;
        constants[3] = 5;
        constants[4] = " ".length();
        constants[5] = 255;
        constants[6] = 26;
    }


    public CodecChannel(){
        pending = null;
        text = "";
    }

    public static CodecChannel instance(){
        return instance;
    }

    /**
     * Each stream gets its own try, so a failure closing one still lets the others close; setting
     * both indices to the same value restarts the keystream for the next connection.
     */
    public final void close(){
        this.pending = null;
        this.readIndex = (byte) this.constants[0];
        this.writeIndex = (byte) this.constants[0];
        try{
            this.connected = this.constants[0] != 0;
            this.connecting = this.constants[0] != 0;

            if(notNull(connection)){
                try{
                    this.connection.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
                this.connection = null;
            }
            if(notNull(output)){
                try{
                    this.output.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
                this.output = null;
            }
            if(notNull(input)){
                this.input.close();
                this.input = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final boolean isConnected(){
        return this.connected;
    }

    // XORs the byte with the next key byte, wrapping the write index around the key
    private byte encryptByte(byte data){
        // Post-increment then wrap: with a four-byte key and writeIndex 3, key byte 3 is used and
        // writeIndex becomes 4, then 4 % 4 = 0. Key byte 0x5A with data 0x0F gives 0x55; the 255
        // masks don't change the low eight bits kept by the byte cast.
        byte[] pending = this.pending;
        byte index = this.writeIndex;
        this.writeIndex = (byte) (index + constants[4]);
        byte value = (byte)((pending[index] & constants[5]) ^ (data & constants[5]));
        if(greaterOrEqual(this.writeIndex, this.pending.length))
            this.writeIndex %= (byte) this.pending.length;
        return value;
    }

    // XORs the byte with the next key byte, wrapping the read index around the key
    static byte decryptByte(CodecChannel channel, byte data){
        // Same steps as encryptByte but on readIndex, so incoming bytes must be decrypted in the
        // order they arrived to stay aligned with the sender's keystream.
        CodecChannel channel1 = channel;
        byte[] pending1 = channel.pending;
        byte index = channel1.readIndex;
        channel1.readIndex = (byte) (index + constants[4]);
        byte value = (byte)((pending1[index] & constants[5]) ^ (data & constants[5]));
        if(greaterOrEqual(channel1.readIndex, channel1.pending.length))
            channel1.readIndex %= (byte) channel1.pending.length;
        return value;
    }

    /**
     * Synchronized so one packet's bytes, and the writeIndex steps they consume, aren't
     * interleaved with another packet's. When encrypted, the keystream is consumed in order:
     * command, length high byte, length low byte, then each payload byte.
     */
    private synchronized void write(ByteReader reader){
        byte[] b = reader.getBuffer();

        try{
            if(isTrue(this.encrypted ? 1 : 0)){
                byte b1 = encryptByte(reader.command);
                this.output.writeByte(b1);
            }else
                this.output.writeByte(reader.command);
            if(notNull(b)){
                int length = b.length;
                // For the command equal to constants[1], or when not encrypted, the length goes
                // out through a plain writeShort, which writes the same high-then-low byte order
                // as the ciphered branch; length 300 gives bytes 1 and 44.
                if(notEqual(reader.command, this.constants[1]) && isTrue(this.encrypted ? 1 : 0)){
                    byte b1 = encryptByte((byte)(length >> this.constants[2]));
                    this.output.writeByte(b1);
                    b1 = encryptByte((byte)length);
                    this.output.writeByte(b1);
                }
                else this.output.writeShort(length);
                // The payload is ciphered in place, so the array from getBuffer holds cipher bytes
                // after the call.
                if(isTrue(this.encrypted ? 1 : 0))
                    for(int index = this.constants[0]; less(index, b.length); index++)
                        b[index] = encryptByte(b[index]);
                output.write(b);
                bytesSent += (b.length + constants[3]);
            }else {
                // A null buffer sends only the length taken from constants[0], written plain even
                // when encrypted, with no payload.
                output.writeShort(this.constants[0]);
                bytesSent += this.constants[3];
            }
            output.flush();
        }catch (IOException e){
            e.printStackTrace();
            // the read loop, its read failing at once, reports the lost connection as any other drop
            try{
                if(notNull(connection))
                    connection.close();
            }catch (IOException ex){
                // the socket is gone already
            }
        }
    }

    @Override
    public final void send(ByteReader reader){
        writerTask.begin(reader);
    }

    public final void setListener(PacketListener listener){
        this.listener = listener;
    }

    /**
     * ConnectionState is reset before the channel's own streams and flags are cleared.
     */
    public final void disconnect(){
        ConnectionState.reset();
        close();
    }

    public final void start(String hash){
        // Starts only when neither connected nor connecting, so repeated calls during a connect
        // attempt do nothing; the hash is passed to a ConnectTask on a new thread.
        if(isFalse(this.connected ? 1 : 0) && isFalse(this.connecting ? 1 : 0)){
            this.encrypted = this.constants[0] != 0;
            this.connection = null;
            this.connectThread = new Thread(new ConnectTask(this, hash));
            instance.connectThread.start();
        }
    }

    /**
     * After this, constants is null, so initConstants must run again before initStatics or
     * createInstance, which read it directly or through the ready initializer.
     */
    public static void clears() {
       lock = null;
       instance = null;
       running = false;
       constants = null;
    }

    public static void initStatics() {
        instance = null;
        running = constants[0] != 0;
        lock = null;
    }

    /**
     * Order matters: constants must exist before createInstance, because constructing an instance
     * reads constants[0] for ready.
     */
    public static void cinitclone() {
        initConstants();
        Loader.load(constants[6]);
        createInstance();
    }

    public static void createInstance() {
        lock = new Object();
        instance = new CodecChannel();
    }

    /**
     * lock is set by createInstance; if it is still null, entering synchronized throws
     * NullPointerException.
     */
    public static void notifyLock() {
        synchronized (lock){
            lock.notifyAll();
        }
    }

    private static boolean notNull(Object object) {
        return object != null;
    }

    private static boolean notEqual(int v1, int v2) {
        return v1 != v2;
    }

    private static boolean greaterOrEqual(int v1, int v2) {
        return v1 >= v2;
    }

    private static boolean less(int v1, int v2) {
        return v1 < v2;
    }

    /**
     * isTrue and isFalse take ints, so callers turn booleans into 1 or 0 first.
     */
    private static boolean isTrue(int boolByte) {
        return boolByte != 0;
    }

    private static boolean isFalse(int boolByte) {
        return boolByte == 0;
    }

    static WriteTask getWriterTask(CodecChannel channel) { return channel.writerTask; }

    static WriteTaskHolder getHolder(CodecChannel channel) { return channel.holder; }

    static void setHolder(CodecChannel channel, WriteTaskHolder holder){ channel.holder = holder; }

    static void writeTo(CodecChannel channel, ByteReader reader){ channel.write(reader); }

    /**
     * write uses this stream without a null check, so it must be set before the first packet is
     * written.
     */
    static void setOutput(CodecChannel channel, DataOutputStream value) { channel.output = value; }
}
