/*
 * Keeps a static cache of CodecKey entries keyed by their boxed short key; class loading registers
 * the class, hands an index value to CodecSupport, then creates an empty cache.
 */
package app.codec16;

public final class CodecLookup {
    private static ByteCache lookupCache;
    private static int[] cacheIndex;

    /**
     * After resetLookup or clears the cache is null, so this and storeEntry throw
     * NullPointerException until initLookup runs again.
     */
    public static CodecKey getEntry(short key) {
        return (CodecKey)lookupCache.findByShort(new Short(key));
    }

    public static void resetLookup() {
        lookupCache = null;
    }

    public static void storeEntry(CodecKey entry) {
        lookupCache.storeByShort(new Short(entry.shortKey), entry);
    }

    private static void initCacheIndex() {
        cacheIndex = new int[]{172 ^ 176};
    }

    public static void initLookup() {
        lookupCache = new ByteCache();
    }

    static {
        Static.regClass(87);
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first, because the next step reads cacheIndex[0].
        initCacheIndex();
        CodecSupport.setIndex(cacheIndex[0]);
        initLookup();
    }

    public static void clears() {
        lookupCache = null;
        cacheIndex = null;
    }
}
