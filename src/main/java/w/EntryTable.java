/*
 * Pairs a public Entry array with a public int count.
 */
package w;

public final class EntryTable {
    public Entry[] entries;
    public int count;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
