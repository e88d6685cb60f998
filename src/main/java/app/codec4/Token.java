/*
 * Pairs a name with a one-byte tag in public mutable fields set by the constructor.
 */
package app.codec4;

public final class Token {

    public String name;
    public byte tag;

    public Token(String name, byte tag) {
        this.name = name;
        this.tag = tag;
    }

    public static void clears() {}

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
