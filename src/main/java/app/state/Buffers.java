/*
 * Holds the index arrays (values and indices, as shorts) and a byte data array, and registers the
 * class with Static when it loads.
 */
package app.state;

public final class Buffers {
    public short[] values;
    public short[] indices;
    public byte[] data;
    static {
        Static.regClass(9);
        Buffers.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
