/*
 * Mutable holder of two bytes and one short; its static hooks do nothing.
 */
package app.codec4;

public final class ByteShortHolder {
    public byte byteA;
    public byte byteB;
    public short shortValue;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
