/*
 * Holds four shorts given to the constructor; loading the class registers it under 24.
 */
package app.codec11;

public final class QuadShorts {
    public short first;
    public short second;
    public short third;
    public short fourth;

    static {
        Static.regClass(24);
        cinitclone();
    }

    /**
     * There is no static table to rebuild, so this and clears do nothing.
     */
    public static void cinitclone() {
    }

    public QuadShorts(short firstValue, short secondValue, short thirdValue, short fourthValue) {
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    public static void clears() {
    }
}
