/*
 * Plain holder of a type byte, flags byte and short length, registered through Static.regClass on
 * class load.
 */
package app.tables;

public final class FrameHeader {
    public byte type;
    public byte flags;
    public short length;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
