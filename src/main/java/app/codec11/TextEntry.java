/*
 * Pairs a text string with an int code; class loading registers it.
 */
package app.codec11;

public final class TextEntry {
    public String text;
    public int code;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
