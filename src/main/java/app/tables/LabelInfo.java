/*
 * Holds a code, a label and a name; initialization calls Static.regClass, and the cinitclone and
 * clears hooks are empty.
 */
package app.tables;

public final class LabelInfo {
    public int code;
    public String label;
    public String name;

    static {
        Static.regClass(82);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
