/*
 * Holds two short arrays and a byte array; loading it registers id 9.
 */
package x;

public final class Tables {
    public short[] shortsA, shortsB;
    public byte[] bytes;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
