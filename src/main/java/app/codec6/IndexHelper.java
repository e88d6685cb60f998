/*
 * Registers itself with Static on load; process, cinitclone and clears do nothing.
 */
package app.codec6;

public class IndexHelper {
    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void process(int value) {

    }

    public static void clears() {

    }

}
