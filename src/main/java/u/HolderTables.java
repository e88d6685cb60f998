/*
 * Holds two TableEntry arrays and a size count as public fields, with no behaviour of its own.
 */
package u;

public final class HolderTables {
    public TableEntry[] primaryTable;
    public TableEntry[] secondaryTable;
    public int size;
    
    public static void clears() {
    }
    
    public static void cinitclone() {
    }
    
    static {
        Static.regClass(83);
        cinitclone();
    }
}
