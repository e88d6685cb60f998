/*
 * A plain holder of a string grid with row and column counts, passing 7 to Static.regClass on
 * load.
 */
package app.codec2;

public final class StringTable {
    public String[][] cells;
    public int rowCount;
    public String label;
    public int columnCount;
    public int index;
    public int flags;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
