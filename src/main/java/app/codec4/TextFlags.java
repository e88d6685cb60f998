/*
 * Mutable record of two bytes and an int code; loading it registers with Static, and its hooks do
 * nothing.
 */
package app.codec4;

public final class TextFlags {

    public byte tag;
    public byte mode;
    public int code;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

 
}
