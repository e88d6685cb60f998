/*
 * Holds a rows array whose length is read from a static array; class initialization calls
 * Static.regClass(126) and then fills that array with 0x1F ^ 0x1B = 4, so each new instance gets
 * four null rows.
 */
package app.codec14;

public final class ByteTableHolder
{
    public boolean flag;
    
    public HolderState state = new HolderState();
    
    public TableEntry[] items;
    
    public byte[] bytes;
    
    public byte[] data;
    
    public byte[][] rows;
    
    public int count;
    
    public int index;
    
    private static int[] lengths;
    
    public ByteTableHolder() {
        new HolderState();
        "".length();
        this.rows = new byte[ByteTableHolder.lengths[0]][];
    }
    
    public static void cinitclone() {
        initLengths();
    }
    
    private static void initLengths() {
        (ByteTableHolder.lengths = new int[1])[0] = (0x1F ^ 0x1B);
    }
    
    public static void clears() {
        // Constructing an instance after this throws NullPointerException until cinitclone() runs
        // again.
        ByteTableHolder.lengths = null;
    }
    
    static {
        Static.regClass(126);
        cinitclone();
    }
}
