/*
 * handleIndex, cinitclone and clears have empty bodies, so calls have no effect.
 */
package app.codec4;

public class IndexHandler {
    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void handleIndex(int index) {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
