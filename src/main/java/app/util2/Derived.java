/*
 * Builds a one-entry table holding 0 when the class loads. Each construction passes that entry to
 * Other.prepare, between super() and super.initialize().
 */
package app.util2;

public final class Derived extends Base
 {
    private static int[] isNotPositive2;
    
    static {
        Static.regClass(68);
        cinitclone();
    }
    
    public static void cinitclone() {
        initIsNotPositive2();
    }
    
    public Derived() {
        super();
        // The table must exist here, so after clears() this throws NullPointerException until
        // cinitclone() rebuilds it.
        Other.prepare(Derived.isNotPositive2[0]);
        super.initialize();
    }
    
    private static void initIsNotPositive2() {
        Derived.isNotPositive2 = new int[1];
        Derived.isNotPositive2[0] = 0;
    }
    
    @Override
    public final void release() {
    }
    
    public static void clears() {
        Derived.isNotPositive2 = null;
    }
}
