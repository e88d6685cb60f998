/*
 * Pairs an array of Entry objects with an int index, both public and mutable.
 */
package x;

public final class Holder {
    public Entry[] entries;
    public int index;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
