/*
 * Plain mutable record of a code, label and count; loading the class calls Static.regClass, then
 * an empty cinitclone hook.
 */
package app.codec16;

public final class Entry {
    public int code;
    public String label;
    public int count;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
