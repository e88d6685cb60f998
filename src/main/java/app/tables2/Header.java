/*
 * Plain record of a header: a one-byte kind, a one-byte version and a 16-bit length, with no
 * behaviour.
 */
package app.tables2;

public final class Header {
    public byte kind;
    public byte version;
    public short length;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
