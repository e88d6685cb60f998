/*
 * Holds three coordinates narrowed to short plus two byte flags, and registers the class under id
 * 95 when it initializes.
 */
package app.codec6;

public final class ShortTriple {

    public byte flagB;
    public byte flagA;

    public short x;
    public short y;
    public short z;

    public ShortTriple(int x, int y, int z) {
        // Casting keeps only the low 16 bits, so 70000 becomes 4464.
        this.x = ((short)x);
        this.y = ((short)y);
        this.z = ((short)z);
    }

    static {
        Static.regClass( 95 );
        app.codec6.ShortTriple.cinitclone();
    }

    public static void cinitclone() {}
    public static void clears() {}
}
