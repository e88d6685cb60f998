/*
 * Mutable holder for two bytes and an int; class loading calls Static.regClass.
 */
package q;

public final class Header {
    public byte high;
    public byte low;
    public int value;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
