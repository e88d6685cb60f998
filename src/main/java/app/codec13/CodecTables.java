/*
 * Holds a count plus encode and decode TableEntry arrays, and its static setup only registers the
 * class.
 */
package app.codec13;

public final class CodecTables{
    public int count;
    public TableEntry[] encodeTable;
    public TableEntry[] decodeTable;

    static {
        Static.regClass(83);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
