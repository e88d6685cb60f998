package codec;

public final class ShiftCodec extends CodecBase {
    private static int[] constants43;

    /**
     * Умножает оба значения helper на multiplier и сдвигает результат вправо на constants43[7].
     */
    private void shiftMix(final int v) {
        this.pendingInput = v;
        // Multiplication binds tighter than >>, so the full int product, which may overflow, is
        // shifted right by constants43[7].
        this.scaledA = multiplier
                * helper.computeA(v)
                >> constants43[7];
        this.mixedOutput = multiplier
                * helper.computeB(v)
                >> constants43[7];
    }

    /**
     * Сбрасывает статические состояния класса.
     */
    public static void clears() {
        cachedHelper = null;
        cachedMultiplier = null;
        // While constants43 is null, shiftMix throws NullPointerException.
        constants43 = null;
        offsetIndex = 0;
        secondCache = null;
        cachedStateA = null;
        stateCounter = 0;
    }
}
