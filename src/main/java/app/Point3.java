/*
 * Mutable triple of int coordinates; the two-argument constructor leaves z at its default of 0.
 */
package app;

public final class Point3 {

    public int x;
    public int y;
    public int z;

    static {
        // Registration runs once, on first class initialisation, before cinitclone is called.
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {}

    public Point3(int x, int y) {
        this.x = x;
        this.y = y;
    }
    // the fourth argument is accepted but not stored
    public Point3(int x, int y, int z, int i) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void clears() {}
}
