package app;

public final class CipherHelper {

    /**
     * Shared integer table filled once by initConstants; scrollToCenter and applyTransform read
     * entries from it by index.
     */
    private static int[] constants41;

    static {
        // Fills the table when the class loads, so the instance methods can index it.
        initConstants();
    }

    // Centres the view on the given position along the active axis, clamped to [0, max].
    public final void scrollToCenter(final int position) {
        // Whatever isFlagSet returns for the vertical field selects the Y branch; otherwise the X
        // fields are used.
        if (isFlagSet(vertical ? 1 : 0)) {
            // Subtracts half the free space: (height - itemSize) is divided by constants41[6],
            // which is the length of a two-space string. For example, position 100, height 40 and
            // itemSize 10 give 100 - 30 / 2 = 85.
            scrollY = position
                    - (height
                    - itemSize)
                    / constants41[6];
            // The lower clamp runs before the upper one, so maxScrollY wins if it is itself below
            // the lower bound.
            if (isNegative(scrollY)) {
                scrollY = constants41[2];
            }
            if (isGreater(scrollY,
                    maxScrollY)) {
                scrollY = maxScrollY;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            scrollX = position
                    - (width
                    - itemSize)
                    / constants41[6];
            if (isNegative(scrollX)) {
                scrollX = constants41[2];
            }
            if (isGreater(scrollX,
                    maxScrollX)) {
                scrollX = maxScrollX;
            }
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Only drops the cached text; the constant table stays usable.
     */
    public static void releaseCache() {
        cachedText3 = null;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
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

    // Sets the clip to this view's area, resets the translation and moves to this view's origin.
    public final void applyTransform(final GraphicsContext g) {
        // The clip height is one less than height, because constants41[1] is the length of a
        // one-space string.
        g.setClip(clipX,
                clipY,
                width,
                height
                - constants41[1]);
        // Translating by the negated current offsets brings the translation back to zero before
        // the origin offset is applied.
        g.translate(-g.getTranslateX(),
                -g.getTranslateY());
        g.translate(-originX,
                -originY);
    }

    /**
     * After this, constants41 is null, so scrollToCenter and applyTransform must not be called
     * again.
     */
    public static void clears() {
        cachedText3 = null;
        constants41 = null;
    }
}
