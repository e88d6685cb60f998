package codec;

/**
 * Entry of two texts and a number
 */
final public class CodecEntry 
{
    static {Static.regClass(82); initStatics();}
    public String textA;
    public String textB;
    public int number;
    
    /**
     * Nothing to set up. It exists so the static block has a method to call.
     */
    public static void initStatics() {
        
    }
    public static void release() { }
}
