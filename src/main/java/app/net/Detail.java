/*
 * Holds two strings and a count, with empty setup and clear hooks.
 */
package app.net;

public final class Detail {
    public String first;
    public int count;
    public String second;
    static {
        Static.regClass(30);
        cinitclone();

    }

    public static void cinitclone() {
    }


    public static void clears() {
    }
}
