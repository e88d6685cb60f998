/*
 * Plain holder for level and peak arrays plus raw byte data, with no behavior.
 */
package app.codec9;

public final class SampleBuffers {

    public short[] levels;
    public short[] peaks;
    public byte[] data;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
