/*
 * Text block on top of BaseBlock that records a type, offset and text length. Its init resets the
 * base through baseInit before storing them and updating the inherited target.
 */
package belvoLor;

public final class TextBlock extends BaseBlock {
    private int third;
    private static int[] ones;
    
    static {
        Static.regClass(43);
        cinitclone();
    }
    
    /**
     * Passes the fields' current values, so third is 0 here and first and second are whatever
     * BaseBlock left.
     */
    public TextBlock() {
        this.init(this.first, this.second, this.third);
    }
    
    private static void initOnes() {
        TextBlock.ones = new int[1];
        TextBlock.ones[0] = " ".length();
    }
    
    public static void cinitclone() {
        initOnes();
    }
    
    @Override
    public final void onStart() {
    }
    
    public final void init(final int type, final int offset, final int textLength) {
        super.baseInit();
        this.first = type;
        this.second = offset;
        this.third = textLength;
        // ones[0] is 1, so flag becomes true and counter 1.
        this.target.flag = (TextBlock.ones[0] != 0);
        this.target.counter = TextBlock.ones[0];
    }
    
    public static void clears() {
        TextBlock.ones = null;
    }
}
