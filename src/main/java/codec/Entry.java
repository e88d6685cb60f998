/*
 * Plain holder of count, label and size, registered with Static on class load.
 */
package codec;

public final class Entry {
    public int count;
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
