/*
 * Holds two short arrays and a byte array as public fields, null until assigned.
 */
package app;

public final class SampleBuffers {

    public short[] shortsA;

    public short[] shortsB;

    public byte[] bytes;

    public static void clears() {}

    static {Static.regClass(9); cinitclone();}

    public static void cinitclone() {}

}
