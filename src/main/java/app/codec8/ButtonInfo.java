/*
 * Registers the class through Static.regClass and builds a one-entry constants table when the
 * class loads. The constructor reads that table, so cinitclone() must have run since the last
 * clears(). The constructor first gives each field a default and then overwrites it with its
 * argument. It finally stamps the creation time.
 */
package app.codec8;

// Holds an entry's label, caption, position, size, state and creation time.
public final class ButtonInfo {

    static {
        Static.regClass(76);
        cinitclone();
    }

    // constants[0] is -1
    private static void initConstants () {
     constants = new int [ 1 ] ;
     { constants [ 0 ] = - " " . length ( ) ; } ;
    } 

    /**
     * Rebuilds the constants table; after clears() the next constructor call would otherwise throw
     * NullPointerException on constants[0].
     */
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        constants = null;
    }
    
    public int index, width, height;
    public long startTime;
    public short left, top;
    public String label = "", caption;

    public ButtonState state;
    public byte kind;
    private static int[] constants;

    public ButtonInfo(String label, byte kind, short left, short top, int index,
    String text,
    ButtonState restore, int width, int height) {
     // The defaults set on these lines are all replaced by the arguments assigned below.
     this . index = constants [ 0 ] ;
     caption = "" ;
     state = new ButtonState() ;
     this . width = constants [ 0 ] ;
     this . height = constants [ 0 ] ;
     this . label = label ;
     this . left = left ;
     this . top = top ;
     this . index = index ;
     this . caption = text ;
     this . state = restore;
     this . width = width ;
     this . height = height ;
     // Wall-clock milliseconds, taken after every other field except kind is assigned.
     startTime = System . currentTimeMillis ( ) ;
     this . kind = kind ;
    } 

}
