/*
 * Pairs a public int code with a String label, both unset by default.
 */
package tables;

public final class Label {
    public int code;
    public String label;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
