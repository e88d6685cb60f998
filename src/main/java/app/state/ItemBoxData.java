/*
 * Plain holder of public fields for a box's size, rows, label grid, count and title; cinitclone
 * and clears are empty.
 */
package app.state;

public final class ItemBoxData {

    public int width;
    public int height;
    public int rows;
    public String[][] labels;
    public int count;
    public String title;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public ItemBoxData() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
