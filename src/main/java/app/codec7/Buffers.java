/*
 * Holds one byte array and two short arrays as public fields, with empty static hooks.
 */
package app.codec7;

public final class Buffers {

    public byte[] bytes;
    public short[] shortsB;
    public short[] shortsA;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
