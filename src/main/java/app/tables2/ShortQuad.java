/*
 * Groups four short values, stored in constructor argument order; it keeps no static state.
 */
package app.tables2;

public final class ShortQuad
{
    public short first;
    public short second;
    public short third;
    public short fourth;
    
    static {
        Static.regClass(24);
        cinitclone();
    }
    
    /**
     * Empty because the class has no static fields to build or clear.
     */
    public static void cinitclone() {
    }
    
    public ShortQuad(final short n, final short n2, final short n3, final short n4) {
        this.first = n;
        this.second = n2;
        this.third = n3;
        this.fourth = n4;
    }
    
    public static void clears() {
    }
}
