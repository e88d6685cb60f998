/*
 * Holds five plain int fields; cinitclone and clears do nothing after registration.
 */
package app.codec5;

public final class Settings {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
