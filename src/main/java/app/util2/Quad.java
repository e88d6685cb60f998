/*
 * Holds four shorts that only the constructor assigns. Class setup just calls Static.regClass(24),
 * since cinitclone() and clears() are empty.
 */
package app.util2;

public final class Quad {
    public short second;
    public short fourth;
    public short first;
    public short third;

    
    static {
        Static.regClass(24);
        cinitclone();
    }
    
    /**
     * Has no table to build, so calling it after clears() changes nothing.
     */
    public static void cinitclone() {
    }
    
    public Quad(final short first, final short second, final short third, final short fourth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    
    public static void clears() {
    }
}
