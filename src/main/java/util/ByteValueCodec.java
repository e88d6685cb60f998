/*
 * Pairs one public byte value with either an in-memory writer or an in-memory reader, chosen by
 * the constructor. The one-argument form writes through a DataOutputStream into a byte buffer,
 * which toByteArray copies out. The two-argument form reads a given array through getDataIn. The
 * no-argument form leaves both streams null.
 */
package util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteValueCodec {
    private ByteArrayOutputStream byteOut;
    private ByteArrayInputStream byteIn;
    private DataInputStream dataIn;
    private DataOutputStream dataOut;
    public byte value;

    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }

    public final DataInputStream getDataIn() {
        return this.dataIn;
    }

    /**
     * Needs the one-argument constructor, since only it creates byteOut; otherwise this
     * dereferences null.
     */
    public final byte[] toByteArray() {
        return this.byteOut.toByteArray();
    }

    /**
     * Either stream may be null depending on the constructor, so each is checked before closing.
     */
    public final void close() {
        try {
            if (this.dataIn != null) {
                this.dataIn.close();
            }

            if (this.dataOut != null) {
                this.dataOut.close();
            }
        } catch (IOException e) {
            // closing failures are ignored
        }

    }

    public ByteValueCodec() {
        this.byteOut = null;
        this.byteIn = null;
        this.dataIn = null;
        this.dataOut = null;
    }

    public ByteValueCodec(byte value) {
        this.byteOut = null;
        this.byteIn = null;
        this.dataIn = null;
        this.dataOut = null;
        this.value = value;
        this.byteOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.byteOut);
    }

    /**
     * Only a reader is set up here, so getDataOut returns null and toByteArray cannot be used.
     */
    public ByteValueCodec(byte value, byte[] data) {
        this.byteOut = null;
        this.byteIn = null;
        this.dataIn = null;
        this.dataOut = null;
        this.value = value;
        this.byteIn = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(this.byteIn);
    }
}
