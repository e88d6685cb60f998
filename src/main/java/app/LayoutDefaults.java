package app;

public final class LayoutDefaults {
    private static final int LAYOUT_CONSTANT_D = 0x00000001;
    private static final int LAYOUT_CONSTANT_E = 0x00000000;

    private static int[] layoutConstants;

    /**
     * Zero is not positive here.
     */
    private static boolean isPositive(final int value) {
        return value > LAYOUT_CONSTANT_E;
    }

    /**
     * Copies element 1 of layoutConstants into all seven layout values; the array must be non-null
     * and hold at least two elements, or this throws.
     */
    public static void applyLayoutDefaults() {
        layoutValue1 = layoutConstants[LAYOUT_CONSTANT_D];
        layoutValue2 = layoutConstants[LAYOUT_CONSTANT_D];
        layoutValue3 = layoutConstants[LAYOUT_CONSTANT_D];
        layoutValue4 = layoutConstants[LAYOUT_CONSTANT_D];
        layoutValue5 = layoutConstants[LAYOUT_CONSTANT_D];
        layoutValue6 = layoutConstants[LAYOUT_CONSTANT_D];
        layoutValue7 = layoutConstants[LAYOUT_CONSTANT_D];
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

}
