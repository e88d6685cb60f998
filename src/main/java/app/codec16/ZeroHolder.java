/*
 * Subclass of BaseHolder whose constructor passes a table value to ValueStore.setSlot, then runs
 * the inherited init; reset does nothing.
 */
package app.codec16;

public final class ZeroHolder extends BaseHolder
{
    private static int[] isNotPositive2;
    
    public ZeroHolder() {
        // The entry is 0 shifted left by 2, still 0; after clears this line throws
        // NullPointerException.
        ValueStore.setSlot(ZeroHolder.isNotPositive2[0]);
        "".length();
        super.init();
    }
    
    private static void initIsNotPositive2() {
        (ZeroHolder.isNotPositive2 = new int[1])[0] = ("".length() << (" ".length() << " ".length()));
    }
    
    @Override
    public final void reset() {
    }
    
    public static void cinitclone() {
        initIsNotPositive2();
    }
    static {
        Static.regClass(68);
        cinitclone();
    }
    
    public static void clears() {
    	isNotPositive2=null;
    }
}
