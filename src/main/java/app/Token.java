/*
 * Mutable token record holding type, text and offset; class loading calls Static.regClass(119).
 */
package app;

public final class Token {

    public int type;
    public String text;
    public int offset;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
