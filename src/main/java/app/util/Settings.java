/*
 * Holds four public int fields; its static block registers the class, and both hooks are empty.
 */
package app.util;

public final class Settings {

    public int first;

    public int second;

    public int third;

    public int fourth;

    static {
        Static.regClass(51);
        Settings.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
