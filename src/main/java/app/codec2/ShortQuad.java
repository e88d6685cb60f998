/*
 * Holds four short fields with no logic beyond the constructor; initStatics and clears are empty.
 */
package app.codec2;

public final class ShortQuad {

    public short first;
    public short second;
    public short third;
    public short fourth;

    static {

        Static.regClass(24);
        initStatics();
    }

    public ShortQuad(short s, short s2, short s3, short s4) {

        // The arguments are stored out of order, so ShortQuad(1, 2, 3, 4) gives third 1, first 2,
        // fourth 3, second 4.
        third = s;
        first = s2;
        fourth = s3;
        second = s4;
    }

    public static void clears() {
    }

    public static void initStatics() {
    }
}
