/*
 * Bundles chunk buffers in public fields; the class initializer fills the static sizes array that
 * the constructor reads to size chunks.
 */
package app.net;

public final class ChunkStore {
    private static int[] sizes;
    public int count;
    public byte[] data;
    public boolean flag;
    public Codec codec;
    public Segment[] segments;
    public byte[][] chunks;
    public int total;
    public byte[] raw;
    
    static {
        Static.regClass(126);
        cinitclone();
    }
    
    public ChunkStore() {
        this.codec = new Codec();
        new Codec();
        "".length();
        this.chunks = new byte[ChunkStore.sizes[0]][];
    }
    
    public static void cinitclone() {
        initSizes();
    }
    
    private static void initSizes() {
        (ChunkStore.sizes = new int[1])[0] = (0xc3 ^ 0xc7);
    }
    
    /**
     * After this, constructing a ChunkStore throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        ChunkStore.sizes = null;
    }
}
