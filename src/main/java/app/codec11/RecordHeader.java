/*
 * Holds a record's kind and flag bytes and its length as a signed short.
 */
package app.codec11;

public final class RecordHeader {
    public byte kind;
    public byte flags;
    public short length;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
