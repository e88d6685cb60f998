/*
 * Public holder for string pages, a title, width, height, offset and index; no code here reads or
 * sets them.
 */
package app.util;

public final class PageData {
    public String[][] pages;
    public String title;
    public int width;
    public int height;
    public int offset;
    public int index;

    static {
        Static.regClass(7);
        cinitclone();
    }


    public static void cinitclone() {}


    public static void clears() {}
}
