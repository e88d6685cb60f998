/*
 * Mutable record of start, end and length ints; loading it registers with Static, and its hooks do
 * nothing.
 */
package app.codec4;

public final class TextCursor {

    public int start;
    public int end;
    public int length;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
