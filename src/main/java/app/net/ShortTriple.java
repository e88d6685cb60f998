/*
 * Holds three shorts and two byte flags.
 */
package app.net;

public final class ShortTriple {
    public short first;
    public short second;
    public short third;
    public byte flagA;
    public byte flagB;

    /**
     * Arguments are rotated: i3 goes to first, i to second and i2 to third.
     */
    public ShortTriple(int i, int i2, int i3) {
        first = (short) i3;
        second = (short) i;
        third = (short) i2;
    }
}
