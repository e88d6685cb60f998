/**
 * Holds per-instance byte chunks and data fields. The static block registers class id 126 and sets
 * sizes to a one-entry array holding 4, which the constructor reads to allocate chunks, so clears
 * must not run before construction.
 */
public final class BufferHolder {
    public byte[][] chunks;
    private static int[] sizes;
    
    public byte[] payload;
    
    public byte[] extra;
    
    public int index;
    
    public Table[] entries;
    
    public boolean ready;
    
    public Layout helper;
    
    public int count;
    
    static {
        Static.regClass(126);
        cinitclone();
    }
    
    public BufferHolder() {
        this.helper = new Layout();
        new Layout();
        "".length();
        // Gives four outer slots, each null until assigned.
        this.chunks = new byte[BufferHolder.sizes[0x0]][];
    }
    
    public static void cinitclone() {
        initSizes();
    }
    
    private static void initSizes() {
        (BufferHolder.sizes=new int[0x1])[0x0]=0x4;
    }
    
    public static void clears() {
        BufferHolder.sizes = null;
    }
}
