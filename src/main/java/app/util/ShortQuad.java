/*
 * Holds four short values; when the class loads it is registered with Static, and cinitclone and
 * clears are empty.
 */
package app.util;

public final class ShortQuad {
    public short first;
    public short second;
    public short third;
    public short fourth;

    static {
        Static.regClass(24);
        ShortQuad.cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * The parameters arrive in the order third, first, fourth, second, and each is stored in the
     * field with the same name.
     */
    public ShortQuad(short third, short first, short fourth, short second) {
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    public static void clears() {
    }
}
