/*
 * Mutable pair of an int code and a string; the class registers itself while its hooks stay empty.
 */
package app.net;

public final class TextHolder {
    public int codeValue;
    public String textValue;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
