/*
 * A plain holder of public fields with no behaviour; loading it only registers class id 7.
 */
package app.codec6;

public final class textBlock06 {

    public int count;
    public String title;
    public int width;
    public String[][] labels;
    public int rowIndex;
    public int height;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
