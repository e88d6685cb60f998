/*
 * Holds page size, margins and line spacing in static fields, filled from one shared integer array
 * by a single load method.
 */
package state;

public final class LayoutConstantsLoader {

    /**
     * Must hold at least two elements before loadLayoutValues runs, or the load throws
     * NullPointerException or ArrayIndexOutOfBoundsException.
     */
    private static int[] LAYOUT_CONSTANTS;

    private static int pageWidth;
    private static int pageHeight;
    private static int marginTop;
    private static int marginBottom;
    private static int marginLeft;
    private static int marginRight;
    private static int lineSpacing;

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Copies the element at index 1 into all seven fields, so they end up equal.
     */
    public static void loadLayoutValues() {
        pageWidth = LAYOUT_CONSTANTS[1];
        pageHeight = LAYOUT_CONSTANTS[1];
        marginTop = LAYOUT_CONSTANTS[1];
        marginBottom = LAYOUT_CONSTANTS[1];
        marginLeft = LAYOUT_CONSTANTS[1];
        marginRight = LAYOUT_CONSTANTS[1];
        lineSpacing = LAYOUT_CONSTANTS[1];
    }

}
