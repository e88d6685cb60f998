/*
 * Static utility class; its process method takes an int and has an empty body.
 */
package app.tables2;

public class Util {

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void process(final int i) {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
