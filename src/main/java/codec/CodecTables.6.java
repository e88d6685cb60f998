package codec;

public final class CodecTables extends BaseCodec implements CodecContract {
    private static int[] constants;

    // Clears the cached tables and resets the counters to a shared default value.
    public static void resetCaches() {
        cacheOne = null;
        cacheTwo = null;
        // Needs constants set with at least four entries; otherwise this throws after clearing
        // only two caches.
        cacheThree = constants[3];
        cacheFour = constants[3];
        cacheFive = constants[3];
        tableRows = null;
        cacheSeven = null;
        cacheEight = null;
    }
}
