/*
 * Mutable integer coordinate holder with public x, y and z fields, built from two or four
 * arguments.
 */
package app.codec;

public final class Position {

    public int x;
    public int y;
    public int z;

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * z keeps its default of 0 with this constructor.
     */
    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    // the fourth argument is not stored
    public Position(int x, int y, int z, int k) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void clears() {
    }

}
