/*
 * Registers with Static on load; process ignores its argument.
 */
package w;

public class Helper {
    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void process(int i) {
    }

    public static void cinitclone() {}

    public static void clears() {}
}
