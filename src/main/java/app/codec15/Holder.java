/*
 * Mutable public-field record; title starts empty rather than null; loading passes 91 to
 * Static.regClass.
 */
package app.codec15;

public final class Holder {
    public int index;
    public Group group;
    public int size;
    public String title = "";
    public int total;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
