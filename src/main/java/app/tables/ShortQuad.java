/*
 * Holds four public shorts set in argument order; the static block registers the class, and both
 * static hooks are empty.
 */
package app.tables;

public final class ShortQuad {
    public short first;
    public short second;
    public short third;
    public short fourth;

    static {
        Static.regClass(24);
        initStatics();
    }

    public static void initStatics() { }

    public ShortQuad(short a, short b, short c, short d) {
        first = a;
        second = b;
        third = c;
        fourth = d;
    }

    public static void clears() {
    }
}
