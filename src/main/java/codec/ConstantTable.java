/*
 * Holds a static integer table, filled once at class load, whose entries feed per-instance offset
 * and bounds arithmetic. transform picks one of two axes through testFlag and stores a clamped
 * offset for it. applyTo passes the extents to a Target and then moves it twice. clears also drops
 * the table, so transform and applyTo cannot run after it.
 */
package codec;

public final class ConstantTable {
    /**
     * Shared by every instance. It is filled only by initConstants from the static initializer and
     * set to null by clears.
     */
    private static int[] constants41;

    static {
        initConstants();
    }

    // Centers the value within the remaining space and clamps it to [0, max].
    public final void transform(int i) {
        if (testFlag(firstAxis
                ? 1 : 0))
        {
            // Subtracts from i the leftover extent (extent minus inset) divided by table entry 6.
            firstOffset = i -
                    (firstExtent -
                            insetSize) /
                    constants41[6];
            // The lower bound is applied before the upper one, so if the max is below the lower
            // bound, the max wins.
            if (isNegative(
                    firstOffset))
                firstOffset = constants41[2];
            if (isGreater(firstOffset, firstMaxOffset)) {
                firstOffset = firstMaxOffset;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            // Follows the same steps as the first axis, using the second axis fields and its own
            // max.
            secondOffset = i -
                    (secondExtent -
                            insetSize) /
                    constants41[6];
            if (isNegative(secondOffset))
                secondOffset = constants41[2];
            if (isGreater(secondOffset, secondMaxOffset)) {
                secondOffset = secondMaxOffset;
            }
        }
    }

    private static boolean isZero(int i) { return i == 0;}

    private static boolean isGreater(int i, int i1) { return i > i1;}

    private static boolean isNotEqual(int i, int i1) { return i != i1;}

    private static boolean isNegative(int i) { return i < 0;}

    public static void resetState() {
        cachedState = null;
    }

    private static boolean isPositive(int i) { return i > 0;}

    private static void initConstants() {
        constants41 = new int[16];
        constants41[0] = "   ".length();
        constants41[1] = " ".length();
        constants41[2] = "".length();
        constants41[3] = -" ".length();
        constants41[4] = 30 + 108 - 66 + 72 ^ 74 + 4 - 2 + 73;
        constants41[5] = -(-(~0x42a8 & 0x7ebe) & (~2 & 0x3fff));
        constants41[6] = "  ".length();
        constants41[7] = 0xC3 ^ 0xB2 ^ (0xF1 ^ 0x94);
        constants41[8] = "   ".length() ^ (0x63 ^ 0x6A);
        constants41[9] = -(72 + 136 - 103 + 51 ^ 126 + 89 - 133 + 68);
        constants41[10] = "  ".length() ^ (0x26 ^ 0x40);
        constants41[11] = 0xA1 ^ 0xA8;
        constants41[12] = -(0x31 ^ 0x55);
        constants41[13] = 0x48 ^ 0x2F ^ (0x73 ^ 0x10);
        constants41[14] = 0x5A ^ 0x6F ^ (0xC ^ 0x36);
        constants41[15] = 9 ^ 0x51 ^ (0xE4 ^ 0xAA);
    }

    /**
     * @param target целевое значение
     */
    public final void applyTo
            (Target target) {
        // The last argument is firstExtent reduced by table entry 1, while secondExtent is passed
        // unchanged.
        target.setBounds(baseValue, spanValue, secondExtent, firstExtent - constants41[1]);
        target.translate(-target.getPrimary(),
                -target.getSecondary());

        target.translate(-shiftX,
                -shiftY);
    }

    /**
     * Unlike resetState, this also sets the table to null. The static initializer does not run
     * again, so any later index into it throws NullPointerException.
     */
    public static void clears() {
        cachedState = null;
        constants41 = null;
    }
}
