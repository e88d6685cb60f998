/*
 * Holds one codec instance's buffers, key, units and state. Loading the class registers it and
 * fills the static sizes table, and every constructor reads that table to size the blocks array.
 * Calling release nulls the table, so creating an instance after that throws NullPointerException
 * until initStatics runs again.
 */
package codec;

/**
 * Blocks for codec
 */
final public class CodecBlocks {
    static {Static.regClass(126); initStatics();}
    
    public byte[] data;
    public int count;
    public boolean flag;
    public int index;
    public CodecState state;
    public byte[] key;
    public CodecUnit[] units;
    public byte[][] blocks;
    //Constructor
    {
        state = new CodecState();
        new CodecState();
        blocks = new byte[sizes[0]][];
    }
    
    public static void initStatics()
    {
        initSizes();
    }
    
    private static int[] sizes;
    private static void initSizes() {
        sizes = new int[1];
        sizes[0] |= (0xc3 ^ 0xc7);
    }
    public static void release() { sizes = null; }

}
