/*
 * Plain public fields for a labelled table of string rows, registered under id 7 on load.
 */
package app.codec;

public final class TextTable {
    public int width;
    public int height;
    public int count;
    public String label;
    public int rowCount;
    public String[][] rows;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
