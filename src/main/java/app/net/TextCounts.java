/*
 * Mutable holder for character, line and byte counts, each zero until a caller sets it.
 */
package app.net;

public final class TextCounts {
    public int charCount;
    public int lineCount;
    public int byteCount;

    public TextCounts() {
    }

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
