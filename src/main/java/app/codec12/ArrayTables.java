/*
 * Plain holder of one byte array and two short arrays, which callers fill and read directly.
 */
package app.codec12;

public final class ArrayTables {

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public byte[] bytes;
    public short[] shortsA;
    public short[] shortsB;

    public static void clears() {
    }
}
