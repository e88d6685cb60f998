/*
 * Mutable holder pairing an Item array with a count; loading registers the class with Static.
 */
package app.codec6;

public final class ItemHolder {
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
