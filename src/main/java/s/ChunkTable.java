/*
 * When the class loads it registers with Static and fills a one-entry size table, 0xc3 ^ 0xc7 = 4.
 * Each new instance then gets a chunks array of four null rows, and clears drops the size table.
 */
package s;

public final class ChunkTable {

    private static int[] sizes;

    public ChunkContext helper = new ChunkContext();

    public ChunkTable() {
        new ChunkContext();
        "".length();
        this.chunks = new byte[sizes[0]][];

    }

    public boolean flag;
    public byte[] payload;
    public int offset;
    public byte[] buffer;
    public int length;
    public byte[][] chunks;
    public ChunkEntry[] entries;

    public static void initAll() {
        initSizes();
    }

    private static void initSizes() {
        sizes = new int[1];
        sizes[0] = 0xc3 ^ 0xc7;
    }

    public static void clears() {
        sizes = null;
    }

    static {
        Static.regClass(126);
        ChunkTable.initAll();
    }
}
