/*
 * Holds short width and height arrays and a byte array; loading the class calls
 * Static.regClass(9).
 */
package app.tables;

public final class CodeTables {
    public short[] widths;
    public short[] heights;
    public byte[] data;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
