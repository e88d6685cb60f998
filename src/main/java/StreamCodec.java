import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Wraps a byte array in data streams for reading, or collects written data into one, tagged with a command byte. */
public final class StreamCodec {
    private DataInputStream input = null;
    private ByteArrayInputStream byteIn = null;
    private DataOutputStream output = null;
    private ByteArrayOutputStream byteOut = null;
    public byte command;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }
    /**
     * Only usable on an instance made with the single-byte constructor, since the other
     * constructors leave byteOut null.
     */
    public final byte[] getBytes() {
        return this.byteOut.toByteArray();
    }

    /**
     * Write mode: the input stream stays null, so getInput returns null.
     */
    public StreamCodec(byte command) {
        this.command = command;
        this.byteOut = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.byteOut);
    }

    public final DataInputStream getInput() {
        return this.input;
    }
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    /**
     * At most one of the two streams is set per instance, so each is closed only when present.
     */
    public final void closeStreams() {
        try {
            if (StreamCodec.isNotNull(this.input))  {
                this.input.close();
            }
            if (StreamCodec.isNotNull(this.output)) {
                this.output.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Both streams stay null and command stays 0.
     */
    public StreamCodec() {
        this.output = null;
        this.byteIn = null;
        this.input = null;
    }

    public static void cinitclone() {}

    /**
     * Read mode: the output stream and buffer stay null.
     */
    public StreamCodec(byte command, byte[] in) {
        this.command = command;
        this.byteIn = new ByteArrayInputStream(in);
        this.input  = new DataInputStream(this.byteIn);
    }

    public static void clears() {}
}
