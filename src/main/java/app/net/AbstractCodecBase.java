/*
 * Static setup registers the class, builds a one-element array holding a constant-derived
 * identifier, passes that identifier to CodecRegistry.registerCodec, then fills four shared
 * CodecEntry slots. Subclasses supply handleEntry and handle.
 */
package app.net;

public abstract class AbstractCodecBase {
    private static int[] compareLongs2;
    public static CodecEntry cachedEntryA;
    public static CodecEntry cachedEntryB;
    public static CodecEntry cachedEntryC;
    public static CodecEntry cachedEntryD;

    static {
        Static.regClass(121);
        cinitclone();
    }

    public abstract void handleEntry(Payload entry);

    public static void resetCaches() {
        cachedEntryA = null;
        cachedEntryB = null;
        cachedEntryC = null;
        cachedEntryD = null;
    }

    private static void initCompareLongs() {
        int[] values;
        (values = new int[1])[0] = 0x6b ^ 0x43 ^ (0xa1 ^ 0xb3);
        compareLongs2 = values;
    }

    public static void cinitclone() {
        initCompareLongs();
        // initCompareLongs must run first, because compareLongs2 starts null and indexing it here
        // would throw.
        CodecRegistry.registerCodec(compareLongs2[0]);
        initCaches();
    }

    public static void initCaches() {
        cachedEntryA = new CodecEntry();
        cachedEntryB = new CodecEntry();
        cachedEntryC = new CodecEntry();
        cachedEntryD = new CodecEntry();
    }

    public abstract void handle();

    /**
     * Unlike resetCaches, this also drops the identifier array, so only cinitclone, which rebuilds
     * it first, can register again.
     */
    public static void clears() {
        compareLongs2 = null;
        cachedEntryA = null;
        cachedEntryB = null;
        cachedEntryC = null;
        cachedEntryD = null;
    }
}
