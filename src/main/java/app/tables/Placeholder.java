/*
 * Registers itself through Static.regClass on class load; signal and the other static hooks have
 * empty bodies.
 */
package app.tables;

public class Placeholder {
    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void signal(int i) {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
