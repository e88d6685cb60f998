public final class CodecMixer extends BaseCodec {
    private static int[] constants42;

    // ==================================================================
    //  FIELD STORES
    // ==================================================================
    // Records the input and stores both of its transforms, scaled by sourceA and shifted down.
    private void mixInput(int chr) {
        lastInput = chr;
        // The int product wraps on overflow before the arithmetic shift, which keeps the sign.
        mixedHigh = sourceA * sourceB.transform(chr)
                >> constants42[7];
        mixedLow  = sourceA * sourceB.derive(chr)
                >> constants42[7];
    }

    // ==================================================================
    //  LIFECYCLE — clears()
    // ==================================================================
    public static void clears() {
        cachedTextBe = null;
        cachedTextI2 = null;
        // mixInput throws NullPointerException from here until constants42 is assigned again.
        constants42 = null;
        cachedCount = 0;
        cachedBuffer = null;
        cachedState = null;
        cachedStateSize = 0;
    }

}
