/*
 * Mutable holder pairing an App array with an int count field.
 */
package app.codec4;

public final class ArrayHolder {
    public App[] entries;
    public int count;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
