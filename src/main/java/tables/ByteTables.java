/*
 * Holds byte-buffer state for each instance and sizes the chunks array from a one-element static
 * table, which the static block fills through cinitclone before any constructor can run.
 */
package tables;

public final class ByteTables {
    
    private static int[] sizes;
    
    static {
        Static.regClass(126);
        cinitclone();
    }
    
    public ByteTables() {
        new Node();

        this.chunks = new byte[sizes[0]][];
    }
    public byte[] data;
    public Node node = new Node();
    public boolean flag;
    public int count;
    public Entry[] entries;
    public byte[][] chunks;
    public byte[] extraData;
    public int chunkIndex;

    public static void cinitclone() {
        initSizes();
    }
    
    private static void initSizes() {
        sizes = new int[1];
        sizes[0] = 0xC3 ^ 0xC7;
    }

    

    /**
     * After this runs, constructing a ByteTables throws NullPointerException, because the
     * constructor reads sizes[0] and class initialization never runs again.
     */
    public static void clears() {
        sizes = null;
    }
}
