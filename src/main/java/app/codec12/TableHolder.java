/*
 * Mutable holder of byte tables, buffers and TableEntry items; loading the class calls
 * Static.regClass(126) and sets a one-element sizes array.
 */
package app.codec12;

public final class TableHolder {
    public byte[][] tables;
    
    public int count;
    public byte[] buffer;
    public int index;
    
    public boolean flag;
    public byte[] bytes;
    
    public TableEntry[] items;
    
    public TableHolder () {
        new TableContext();
        // sizes[0] is 4, giving four null rows; helper is already initialized before this line
        // runs, and the line fails once clears has nulled sizes.
        tables = new byte[sizes[0]][];
    }

    private static void initSizes () {
        sizes = new int[1];
        sizes[0] = 4;
    }

    public static void clears () {
        sizes = null;
    }

    public static void cinitclone () {
        initSizes();
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

    private static int[] sizes;
    public TableContext helper = new TableContext();
}
