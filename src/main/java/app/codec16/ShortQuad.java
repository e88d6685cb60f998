/*
 * Bundles four shorts set once by the constructor; cinitclone and clears do nothing here.
 */
package app.codec16;

public final class ShortQuad {
    public short first;
    
    public short second;
    
    public short third;
    
    public short fourth;
    
    /**
     * Arguments are stored out of order: n to third, n2 to first, n3 to fourth, n4 to second.
     */
    public ShortQuad(final short n, final short n2, final short n3, final short n4) {
        this.third = n;
        this.first = n2;
        this.fourth = n3;
        this.second = n4;
    }
    
    public static void cinitclone() {
    }
    static {
        Static.regClass(24);
        cinitclone();
    }
    
    public static void clears() {
    }
}
