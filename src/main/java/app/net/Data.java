/*
 * Holds two short arrays and one byte array, with no behaviour of its own.
 */
package app.net;

public final class Data {
    public short[] shortsA;
    public short[] shortsB;
    public byte[] bytes;

    public static void cinitclone() {
    }


    public static void clears() {
    }

    static {
        Static.regClass(9);
        cinitclone();
    }
}
