/*
 * Plain holder for an integer code, a text label and an integer size.
 */
package app.net;

public final class LabelEntry {

    public int code;

    public String label;

    public int size;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
