/*
 * Plain holder for an array of items and a separate integer count.
 */
package app.tables2;

public final class Store {
    public int count;
    public Item[] items;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
