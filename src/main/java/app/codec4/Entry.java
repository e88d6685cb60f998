/*
 * A mutable record of seven public fields, set by the constructor and then read or changed
 * directly by callers.
 */
package app.codec4;

public final class Entry {

    public int position;
    public int length;
    public int kind;
    public String label;
    public String text;
    public int code;
    public int level;

    /**
     * kind is passed as a byte and sign-extended into the int field, so negative byte values stay
     * negative.
     */
    public Entry(byte kind, int position, int length,
                 String label, String text, int code, int level) {
        this.position = position;
        this.length = length;
        this.kind = kind;
        this.label = label;
        this.text = text;
        this.code = code;
        this.level = level;
    }

    public static void clears() {}

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
