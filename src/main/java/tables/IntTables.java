/*
 * Keeps a static table of int constants that the class initializer fills once, plus instance
 * methods that place a scroll offset and set up a Viewport. process uses primaryAxis to choose an
 * axis, centres that axis's offset on a given position and clamps it into range. step configures a
 * Viewport, then translates it. resetState and clears null the shared static state.
 */
package tables;

public final class IntTables {
    private static int[] constants41;

    static {
        // Instance methods read the table, so it is built when the class initializes.
        initConstants();
    }

    /**
     * Only cachedObject is cleared here, and the constants table stays usable.
     */
    public static void resetState() {
        cachedObject = null;
        return;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    // Centres the offset on the given position along the selected axis, then clamps it to [0, max].
    public final void process(int next) {
        // primaryAxis, passed as 1 or 0, selects which axis's fields are updated.
        if (isNonZero(primaryAxis ? 1 : 0)) {
            // With next 50, primarySize 100 and visibleSize 40, this gives 50 - 60/2 = 20, since
            // constants41[6] is the length of a two-space string. Integer division truncates
            // toward zero.
            primaryOffset = next - (primarySize - visibleSize) / constants41[6];
            if (isNegative(primaryOffset)) {
                primaryOffset = constants41[2];
            }
            // The upper clamp runs after the lower one, so a primaryMax below the lower bound
            // wins.
            if (greater(primaryOffset, primaryMax)) {
                primaryOffset = primaryMax;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            // visibleSize is shared by both axes.
            secondaryOffset = next - (secondarySize - visibleSize) / constants41[6];
            if (isNegative(secondaryOffset)) {
                secondaryOffset = constants41[2];
            }
            if (greater(secondaryOffset, secondaryMax)) {
                secondaryOffset = secondaryMax;
            }
        }
        return;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    private static boolean greater(int left, int right) {
        return left > right;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * The offsets passed to the first translate are read after configure, so they reflect the new
     * configuration.
     */
    public final void step(Viewport state) {
        state.configure(anchor, position, secondarySize, primarySize - constants41[1]);
        state.translate(-state.offsetX(), -state.offsetY());
        state.translate(-shiftX, -shiftY);
        return;
    }

    private static void initConstants() {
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

    /**
     * The static initializer does not run again, so process or step calls after this throw
     * NullPointerException.
     */
    public static void clears() {
        cachedObject = null;
        constants41 = null;
        return;
    }
}
