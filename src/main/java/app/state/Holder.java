/*
 * Five public int fields with no logic; loading the class calls Static.regClass(104) and then the
 * empty cinitclone.
 */
package app.state;

public final class Holder {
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
