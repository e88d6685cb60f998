/*
 * Public mutable fields for a label, a grid of text rows, row count, width, height and a count;
 * class loading registers id 7.
 */
package app.net;

public final class CachedText {
    public int count;
    public int height;
    public int rowCount;
    public String label;
    public String[][] textRows;
    public int width;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
