/*
 * Plain holder for four public shorts, set only through the constructor.
 */
package app.codec3;

public final class ShortQuad {

    public short first;
    public short second;
    public short third;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public short fourth;

    /**
     * Arguments arrive as third, fourth, first, second, so callers must follow this order, not the
     * field declaration order.
     */
    public ShortQuad(final short third, final short fourth, final short first,
            final short second) {
        super();
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
