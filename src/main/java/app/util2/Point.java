/*
 * Stores six int coordinates, though the constructors set only x and y. The no-argument form
 * copies both from a one-entry static table holding 0.
 */
package app.util2;

public final class Point {
    public int z;
    public int y;
    private static int[] isLess;
    public int w;
    public int x;
    public int v;
    public int u;
    
    static {
        Static.regClass(67);
        cinitclone();
    }
    
    public static void cinitclone() {
        initIsLess();
    }
    
    private static void initIsLess() {
        isLess = new int[1];
        isLess[0] = 0;
    }
    
    public Point(final int x, final int y) {
        super();
        this.x = x;
        this.y = y;
    }
    
    /**
     * Reads isLess, so after clears() this throws NullPointerException until cinitclone() runs
     * again.
     */
    public Point() {
        super();
        this.x = Point.isLess[0];
        this.y = Point.isLess[0];
    }
    
    public static void clears() {
        Point.isLess = null;
    }
}
