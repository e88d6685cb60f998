/*
 * Holds three shorts and two bytes in public fields; the constructor narrows its int arguments
 * into the shorts and leaves both bytes zero.
 */
package h;

public final class Packed {
    public short shortC;
    public short shortA;
    public short shortB;
    public byte byteA;
    public byte byteB;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public Packed(int a, int b, int c) {
        // The short casts keep only the low 16 bits, so 70000 is stored as 4464.
        shortC = (short)c;
        shortA = (short)a;
        shortB = (short)b;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
