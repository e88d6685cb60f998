/*
 * Plain holder of an index, label and size, registered through Static.regClass when the class
 * loads.
 */
package app.codec15;

public final class Entry {
    public int index;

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
