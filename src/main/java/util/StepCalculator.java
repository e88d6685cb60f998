package util;

public final class StepCalculator {
    private static int[] numbers;

    // Scrolls so that the item at the given position sits in the middle of the view,
    // kept within the allowed scroll range.
    public final void scrollTo(int position) {
        if (isSet(vertical
                ? 1 : 0)) {
            // Only the target offset changes here; scrollX and scrollY are not touched. Integer
            // division truncates the centring offset.
            targetScrollY = position
                    - (height
                    - itemSize)
                    / numbers[6];
            // The lower bound is applied before the upper bound, so if maxScrollY is below it,
            // maxScrollY wins.
            if (isNegative(targetScrollY)) {
                targetScrollY = numbers[2];
            }
            if (isGreater(targetScrollY,
                    maxScrollY)) {
                targetScrollY = maxScrollY;
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            targetScrollX = position
                    - (width
                    - itemSize)
                    / numbers[6];
            if (isNegative(targetScrollX)) {
                targetScrollX = numbers[2];
            }
            if (isGreater(targetScrollX,
                    maxScrollX)) {
                targetScrollX = maxScrollX;
            }
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public static void releaseInstance() {
        instance = null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static void initNumbers() {
        numbers = new int[16];
        numbers[0] = "   ".length();
        numbers[1] = " ".length();
        numbers[2] = "".length();
        numbers[3] = -" ".length();
        numbers[4] = 30 + 108 - 66 + 72 ^ 74 + 4 - 2 + 73;
        numbers[5] = -(-(~0x42a8 & 0x7ebe) & (~2 & 0x3fff));
        numbers[6] = "  ".length();
        numbers[7] = 0xc3 ^ 0xb2 ^ (0xf1 ^ 0x94);
        numbers[8] = "   ".length() ^ (0x63 ^ 0x6a);
        numbers[9] = -(72 + 136 - 103 + 51 ^ 126 + 89 - 133 + 68);
        numbers[10] = "  ".length() ^ (0x26 ^ 0x40);
        numbers[11] = 0xa1 ^ 0xa8;
        numbers[12] = -(0x31 ^ 0x55);
        numbers[13] = 0x48 ^ 0x2f ^ (0x73 ^ 0x10);
        numbers[14] = 0x5a ^ 0x6f ^ (0xc ^ 0x36);
        numbers[15] = 9 ^ 0x51 ^ (0xe4 ^ 0xaa);
    }

    // Clips drawing to the view area and moves the origin by the current scroll offset.
    public final void clipAndTranslate(DrawContext context) {
        // The clip height is reduced by numbers[1].
        context.setClip(left,
                top,
                width,
                height
                - numbers[1]);
        // Undoes the current translation first, so the scroll offset below is applied from the
        // untranslated origin instead of stacking on earlier calls.
        context.translate(-context.getTranslateX(),
                -context.getTranslateY());
        context.translate(-scrollX,
                -scrollY);
    }

    /**
     * Unlike releaseInstance, this also drops numbers, so initNumbers must run again before
     * scrollTo or clipAndTranslate, or they throw NullPointerException.
     */
    public static void clears() {
        instance = null;
        numbers = null;
    }
}
