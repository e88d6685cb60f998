/*
 * Declares public fields for a table's size, padding, gap, title and cell text, with no behavior
 * of its own.
 */
package v;

public final class TableBuilder {

    public int columnCount;
    public int padding;
    public int rowCount;
    public int gap;
    public String[][] cells;
    public String title;

    public static void cinitclone() {
    }

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void clears() {
    }
}
