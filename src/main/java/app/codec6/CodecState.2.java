/*
 * Mutable holder for codec flags, positions, head and tail bytes, handlers and a lookup table; its
 * static initializer fills a one-entry constants array that the constructor then reads.
 */
package app.codec6;

public final class CodecState {
    public boolean flag;
    public int index;
    public int offset;
    public byte[] head;
    public byte[] tail;
    private static int[] constants;
    public byte[][] blocks;
    public CodecHandler[] handlers;
    public LookupTable table;
    
    private static void initConstants() {
        constants = new int[1];
        constants[0] = 4;
    }
    
    public CodecState() {
        this.table = new LookupTable();
        new LookupTable();
        "".length();
        // Gives four null block slots; throws NullPointerException if clears() ran first.
        this.blocks = new byte[constants[0]][];
    }
    
    public static void clears() {
        constants = null;
    }
    
    static {
        Static.regClass(126);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
}
