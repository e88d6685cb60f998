package app.tables;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Each instance holds either the writing or the reading pair of streams, chosen by its
 * constructor; the other pair stays null, and the no-argument constructor sets neither.
 */
public final class ByteCodec {
    public byte code;



    private ByteArrayOutputStream byteOut = null;
    private DataOutputStream output = null;

    private ByteArrayInputStream byteIn = null;
    private DataInputStream input = null;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public final DataOutputStream getOutput() {
        return this.output;
    }

    /**
     * Bytes written so far; only available on an instance created for writing.
     */
    public final byte[] toByteArray() {
        // Throws NullPointerException on a reading or stream-less instance, since byteOut is set
        // only by the writing constructor.
        return this.byteOut.toByteArray();
    }

    /**
     * Creates a codec for writing data tagged with the given code.
     */
    public ByteCodec(final byte pCode) {
        super();
        this.code = pCode;
        byteOut = new ByteArrayOutputStream();
        output = new DataOutputStream(byteOut);
    }

    public final DataInputStream getInput() {
        return this.input;
    }

    private static boolean isNotNull(final Object pObject) {

        return pObject != null;

    }

    /**
     * Closes the data streams, ignoring I/O errors.
     */
    public final void close() {

        // Both streams are null-checked because at most one of them is ever set.
        try {

            if (isNotNull(input)) {
                input.close();
            }

            if (isNotNull(output)) {
                output.close();
            }
        } catch (IOException e) {
            return;
        }

    }

    /**
     * Creates a codec without any streams.
     */
    public ByteCodec() {
        super();
    }

    public static void cinitclone() {
    }

/**
 * Creates a codec for reading the given data tagged with the given code.
 * @param pCode the code.
 * @param pData the data to read.
 */
    public ByteCodec(final byte pCode, final byte[] pData) {
        super();
        this.code = pCode;
        // A null pData makes this throw NullPointerException.
        byteIn = new ByteArrayInputStream(pData);
        input = new DataInputStream(byteIn);
    }

    public static void clears() {
    }
}
