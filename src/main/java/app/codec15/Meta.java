/*
 * A plain holder that pairs an integer code with a text value; its static hooks do nothing.
 */
package app.codec15;

public final class Meta {

    public int      code;

    public String text;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
