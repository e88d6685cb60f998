/*
 * Holds a compact position: the constructor narrows int arguments to shorts, storing the third as
 * z, while kind and flags stay zero.
 */
package app.util2;

public final class Position {
    public short z;
    public short x;
    public short y;
    public byte kind;
    public byte flags;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public Position(int x, int y, int i) {
        this.z = (short) i;
        this.x = (short) x;
        this.y = (short) y;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
