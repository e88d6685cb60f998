/*
 * Holds a length byte, a short code and a tag byte as public fields.
 */
package x;

public final class Header {
    public byte length;
    public short code;
    public byte tag;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
