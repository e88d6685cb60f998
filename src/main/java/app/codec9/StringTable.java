/*
 * Public holder for a title, a two-dimensional String array and four int fields, with no behavior;
 * loading registers the class under number 7.
 */
package app.codec9;

public final class StringTable {
    public int rowCount;
    public int columnCount;
    public int rowStart;
    public int rowEnd;
    public String title;
    public String[][] textRows;

    public static void cinitclone() {
    }

    static {
        Static.regClass(7);
        cinitclone();
    }
    public static void clears() {
    }
}
