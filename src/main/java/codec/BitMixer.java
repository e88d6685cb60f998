package codec;

public final class BitMixer extends BaseMixer {
    private static int[] constants43;

    // Stores the input and scales both table lookups for it by the multiplier.
    private void mixValue(int i) {
        lastInput = i;
        // * binds tighter than >>, so the wrapped int product is shifted.
        outputHigh = multiplier
                * Tables.lookupHigh(i)
                >> constants43[7];
        outputLow = multiplier
                * Tables.lookupLow(i)
                >> constants43[7];
    }

    /**
     * mixValue needs constants43 set again after this.
     */
    public static void clears() {
        cacheHigh = null;
        cacheLow = null;
        constants43 = null;
        cacheCount = 0;
        bufferHigh = null;
        bufferLow = null;
        bufferCount = 0;
    }
}
