/*
 * Holds a position as three short coordinates, plus flag and mode bytes that the constructor
 * leaves at zero.
 */
package app.codec;

public final class Holder {
    public byte flags;
    public short z, x, y;
    public byte mode;

    static {
        Static.regClass(95);
        cinitclone();
    }

    /**
     * Each int is narrowed to short, so values outside that range wrap, for example 40000 becomes
     * -25536.
     */
    public Holder(int x, int y, int z) {
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
