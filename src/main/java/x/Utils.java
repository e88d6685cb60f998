/*
 * Offers reset, which takes an int and does nothing with it.
 */
package x;

public class Utils {
    public static void reset(int value) {
    }

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
