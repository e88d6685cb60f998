/*
 * Plain holder of a title, summary and index that registers itself with Static on class load.
 */
package app.codec10;

public final class NamedEntry {
    public String summary;
    public int index;
    public String title;
    public static void clears() {}


    public static void cinitclone() {}

    static {
        Static.regClass(30);
        cinitclone();
    }
}
