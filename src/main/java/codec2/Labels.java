/*
 * Holds two strings and an index, and is registered with Static.regClass on load.
 */
package codec2;

public final class Labels {
    public String first;
    public String second;
    public int index;

    static {
        Static.regClass(82);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
