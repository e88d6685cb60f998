/*
 * Holds two public byte fields and an int level; its init and clear hooks do nothing.
 */
package app.codec16;

public final class Settings {
    public byte mode;
    public byte kind;
    public int level;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
