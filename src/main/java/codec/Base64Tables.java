/*
 * Holds public decode and encode TableEntry arrays plus a length; loading the class registers it
 * with Static.
 */
package codec;

public final class Base64Tables {
    public TableEntry[] decodeTable;
    public TableEntry[] encodeTable;
    public int tableLength;
    
    static {
        Static.regClass(83);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
