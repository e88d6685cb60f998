/**
 * Holds four public short edges set only through the constructor; the static initializer registers
 * the class with Static, while cinitclone and clears do nothing.
 */
public final class ShortRect {
    public short left;
    public short top;
    public short right;
    public short bottom;

    static {
        Static.regClass(24);
        ShortRect.cinitclone();
    }

    public static void cinitclone() {
    }

    public ShortRect(final short left, final short top, final short right, final short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static void clears() {
    }
}
