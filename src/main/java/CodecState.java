/**
 * Keeps a scroll-like offset for each of two axes, clamped to a limit, plus a static table of
 * sixteen ints that both mix overloads read. mix(int) centres the chosen axis's offset on a
 * position, and mix(CodecSink) passes extents and negated shifts to a sink. clears and clearBuffer
 * drop the static references.
 */
public final class CodecState {

    private static int[] constants41;

    static {
        // Runs once at class load. After clears() the table stays null, so any later mix call
        // throws NullPointerException.
        initConstants();
    }

    private static void initConstants() {
        // Mix reads slots 1, 2 and 6. Slot 6 is "  ".length(), so it is 2.
        constants41 = new int[16];
        constants41[0] = "   ".length();
        constants41[1] = " ".length();
        constants41[2] = "".length();
        constants41[3] = -" ".length();
        constants41[4] = 30 + 108 - 66 + 72 ^ 74 + 4 - 2 + 73;
        constants41[5] = -(-(~0x42a8 & 0x7ebe) & (~2 & 0x3fff));
        constants41[6] = "  ".length();
        constants41[7] = 0xc3 ^ 0xb2 ^ (0xf1 ^ 0x94);
        constants41[8] = "   ".length() ^ (0x63 ^ 0x6a);
        constants41[9] = -(72 + 136 - 103 + 51 ^ 126 + 89 - 133 + 68);
        constants41[10] = "  ".length() ^ (0x26 ^ 0x40);
        constants41[11] = 0xa1 ^ 0xa8;
        constants41[12] = -(0x31 ^ 0x55);
        constants41[13] = 0x48 ^ 0x2f ^ (0x73 ^ 0x10);
        constants41[14] = 0x5a ^ 0x6f ^ (0xc ^ 0x36);
        constants41[15] = 9 ^ 0x51 ^ (0xe4 ^ 0xaa);
    }

    public static void clears() {
        buffer = null;
        constants41 = null;
    }

    // Centres the offset of the active axis on the given position, clamped to 0..limit.
    public final void mix(int break41) {
        if (isFlagSet(primaryAxis ? 1 : 0)) {
            // Example: position 50, firstExtent 40, inset 10 gives 50 - 30 / 2 = 35.
            firstOffset = break41 - (firstExtent - inset) / constants41[6];
            if (isNegative(firstOffset)) {
                firstOffset = constants41[2];
            }
            // The low clamp runs first, so a negative firstLimit wins over it.
            if (isGreater(firstOffset, firstLimit)) {
                firstOffset = firstLimit;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            // This is the same centring and clamping, applied to the second axis.
            secondOffset = break41 - (secondExtent - inset) / constants41[6];
            if (isNegative(secondOffset)) {
                secondOffset = constants41[2];
            }
            if (isGreater(secondOffset, secondLimit)) {
                secondOffset = secondLimit;
            }
        }
    }

    public final void mix(CodecSink ob41) {
        // The first extent passed is reduced by slot 1, which is " ".length(), i.e. one.
        ob41.setup(primarySource, secondarySource, secondExtent,
            firstExtent - constants41[1]);
        // This passes the sink's own readA/readB negated, and the negated shift pair follows.
        ob41.mix(-ob41.readA(), -ob41.readB());
        ob41.mix(-shiftX, -shiftY);
    }

    private static boolean isGreater(int val41, int val42) {
        return val41 > val42;
    }

    private static boolean isNegative(int val41) {
        return val41 < 0;
    }

    private static boolean isPositive(int val41) {
        return val41 > 0;
    }

    private static boolean notEqual(int val41, int val42) {
        return val41 != val42;
    }

    private static boolean isZero(int val41) {
        return val41 == 0;
    }

    /**
     * Unlike clears, this keeps the constant table, so mix stays usable.
     */
    public static void clearBuffer() {
        buffer = null;
    }
}
