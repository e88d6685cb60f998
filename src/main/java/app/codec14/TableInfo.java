/*
 * Public fields with no constructor, so they start at zero and null; loading registers the class.
 */
package app.codec14;

public final class TableInfo {
    public int id;
    public String tag;
    public String label;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
