/*
 * Pairs a one-byte code with either a write side or a read side over an in-memory byte array,
 * using Data streams. The one-byte constructor prepares output, whose written values toByteArray
 * collects. The two-argument constructor wraps the given bytes for reading through getInput. The
 * side not built stays null, so callers must use the getter that matches the constructor.
 */
package app.net2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStreamBuffer {
    private DataOutputStream output;
    private ByteArrayOutputStream outBuffer;
    private ByteArrayInputStream inBuffer;
    private DataInputStream input;
    /**
     * Set by both argument constructors; the no-argument constructor leaves it 0 and every stream
     * null.
     */
    public byte code;

    public ByteStreamBuffer() {
        this.outBuffer = null;
        this.output = null;
        this.inBuffer = null;
        this.input = null;
    }

    public ByteStreamBuffer(final byte b) {
        this.outBuffer = null;
        this.output = null;
        this.inBuffer = null;
        this.input = null;
        this.code = b;
        this.outBuffer = new ByteArrayOutputStream();
        this.output = new DataOutputStream(this.outBuffer);
    }

    public ByteStreamBuffer(final byte code, final byte[] input) {
        this.outBuffer = null;
        this.output = null;
        this.inBuffer = null;
        this.input = null;
        this.code = code;
        this.inBuffer = new ByteArrayInputStream(input);
        this.input = new DataInputStream(this.inBuffer);
    }

    public final DataInputStream getInput() {
        return this.input;
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }

    /**
     * Requires the one-byte constructor; otherwise outBuffer is null and this call throws
     * NullPointerException.
     */
    public final byte[] toByteArray() {
        return this.outBuffer.toByteArray();
    }

    public final void close() {
        // Null checks let close work for any constructor, and an IOException from either stream is
        // ignored.
        try {
            if (isNotNull(this.input)) {
                this.input.close();
            }
            if (isNotNull(this.output)) {
                this.output.close();
            }
        }
        catch (IOException ex) {}
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
