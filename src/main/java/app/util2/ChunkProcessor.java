/*
 * Defines an entry-processing contract whose subclasses share four static Chunk slots. Class
 * initialization registers the class, computes one int for Registry, then fills all four slots
 * with new Chunk objects.
 */
package app.util2;

public abstract class ChunkProcessor {
    private static int[] compareLongs2;

    public static Chunk chunkB;
    public static Chunk chunkD;
    public static Chunk chunkA;
    public static Chunk chunkC;

    public static void resetChunks() {
        chunkD = null;
        chunkB = null;
        chunkC = null;
        chunkA = null;
    }

    public abstract void process(Entry entry);
    public abstract void finish();

    static {
        Static.regClass(121);
        cinitclone();
    }

    private static void initCompareLongs() {
        compareLongs2 = new int[1];
        compareLongs2[0] = (0x6b ^ 0x43) ^ (0xa1 ^ 0xb3);
    }

    public static void cinitclone() {
        initCompareLongs();
        // Reads the array created just above, so initCompareLongs must run first.
        Registry.register(compareLongs2[0]);
        initBuffers();
    }

    public static void initBuffers() {
        chunkB = new Chunk();
        chunkC = new Chunk();
        chunkA = new Chunk();
        chunkD = new Chunk();
    }

    /**
     * Unlike resetChunks, this also drops the array, so cinitclone must run again before the slots
     * or array are reused.
     */
    public static void clears() {
        compareLongs2 = null;
        chunkA = null;
        chunkB = null;
        chunkC = null;
        chunkD = null;
    }
}
