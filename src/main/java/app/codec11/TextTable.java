/*
 * Holds a titled table of text rows with its layout sizes, and registers under id 7 when loaded.
 */
package app.codec11;

public final class TextTable {

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public int rowCount;
    public int columnWidth;
    public int rowHeight;
    public int padding;
    public String title;
    public String[][] textRows;

    public static void clears() {
    }

}
