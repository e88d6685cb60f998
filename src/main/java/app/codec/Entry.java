/*
 * Mutable id and name holder; its static block calls Static.regClass, and both hooks are empty.
 */
package app.codec;

public final class Entry {

    public int id;
    public String name;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
