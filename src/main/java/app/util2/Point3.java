/*
 * Mutable integer triple with public coordinates; loading the class registers it, and the
 * two-argument constructor leaves z at its default of zero.
 */
package app.util2;

public final  class Point3 {
    public int y;
    public int x;
    public int z;

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {}

    public Point3(int x,
            int y) {
        this.x = x;
        this.y = y;
    }

    public Point3(int x,
            int y, int z, int w) {
        this.x = x;
        this.y = y;
        this.z = z;
    }


    public static void clears() {}
}
