/*
 * Pairs a string with a byte code; the constructor stores name in text; loading passes 57 to
 * Static.regClass.
 */
package app.codec15;

public final class Token {
    public String text;
    public byte code;

    public Token(String name, byte code) {
        this.text = name;
        this.code = code;
    }

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
