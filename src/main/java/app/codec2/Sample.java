/*
 * Holds two byte flags and a short size as public fields, with no methods that read or change
 * them.
 */
package app.codec2;

// -----------------------------------------------------------------------------

public final class Sample {

    public byte         flagA;
    public byte         flagB;

    public short        size;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
