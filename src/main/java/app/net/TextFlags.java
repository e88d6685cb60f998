/*
 * Mutable holder for an int level and two byte flags; all fields start at zero.
 */
package app.net;

public final class TextFlags {
    public int level;
    public byte flagA;
    public byte flagB;

    public TextFlags() {
    }

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
