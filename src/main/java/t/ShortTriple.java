/*
 * Holds three shorts and two byte flags, filled by a constructor that truncates each int argument
 * to its low 16 bits.
 */
package t;

public final class ShortTriple {
    public short first;
    public short second;
    public short third;
    public byte flagA;
    public byte flagB;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public ShortTriple(int i, int j, int k) {
        // Arguments are stored rotated, so (1,2,3) gives first=3, second=1, third=2.
        first = (short) k;
        second = (short) i;
        third = (short) j;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
