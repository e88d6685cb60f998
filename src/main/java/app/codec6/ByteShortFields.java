/*
 * Plain mutable record of two bytes and a short; loading the class registers it with Static.
 */
package app.codec6;

public final class ByteShortFields {
    public byte firstByte;
    public byte secondByte;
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
