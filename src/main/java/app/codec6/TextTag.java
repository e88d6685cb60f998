/*
 * Pairs a string with a one-byte tag; the constructor sets both public fields.
 */
package app.codec6;

public final class TextTag {
    /*
     * VARIABLES
     */
    public String text;
    public byte tag;

    /*
     * INTERFACE
     */
    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * The text is stored as given, so a null is kept as null.
     */
    public TextTag(String text, byte tag) {
        this.text = text;
        this.tag = tag;
    }
}
