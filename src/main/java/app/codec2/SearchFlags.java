/*
 * Mutable holder of two bytes and a width; loading it calls Static.regClass(13), and its
 * cinitclone and clears hooks are empty.
 */
package app.codec2;

public final class SearchFlags {
    public byte second;
    public int width;
    public byte first;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
