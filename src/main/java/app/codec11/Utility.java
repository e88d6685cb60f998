/*
 * The static reserve(int) method returns at once and does nothing with its value.
 */
package app.codec11;

public class Utility {
    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void reserve(int value) {
    }

    public static void cinitclone() {}

    public static void clears() {}
}
