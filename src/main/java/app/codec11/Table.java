/*
 * Holds an Entry array and a count field stored apart from the array's length.
 */
package app.codec11;

public final class Table {
    public int count;
    public Entry[] entries;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
