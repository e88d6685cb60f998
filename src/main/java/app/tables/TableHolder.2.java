/*
 * A plain holder of two public TableEntry arrays and a count, with empty setup and clear hooks.
 */
package app.tables;

public final class TableHolder
{
    public TableEntry[] first;
    public TableEntry[] second;
    public int count;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(83);
        cinitclone();
    }
}
