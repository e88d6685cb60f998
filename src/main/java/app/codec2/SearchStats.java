/*
 * Mutable holder of low, high and middle indices; loading it calls Static.regClass(70), and its
 * cinitclone and clears hooks are empty.
 */
package app.codec2;

public final class SearchStats {
    public int lowIndex;
    public int highIndex;
    public int midIndex;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
