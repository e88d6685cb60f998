/*
 * Mutable record of three shorts and two bytes; the constructor keeps the low 16 bits of each int,
 * storing the third argument first.
 */
package app.codec7;

public final class Triple {
    public short shortA;
    public short shortB;
    public short shortC;
    public byte byteA;
    public byte byteB;

    public Triple(int n, int n2, int n3) {
        this.shortA = (short) n3;
        this.shortB = (short) n;
        this.shortC = (short) n2;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(95);
        Triple.cinitclone();
    }
}
