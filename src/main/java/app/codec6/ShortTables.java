/*
 * Plain holder of two short arrays and a byte array, all public and left null by the constructor
 * for callers to fill.
 */
package app.codec6;

public final class ShortTables {
    public short[] shortsB;
    public byte[] bytes;
    public short[] shortsA;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public ShortTables() {
    }

    public static void clears() {
    }
}
