/*
 * Sets a target's window, then shifts the target back by its own left edge and window and by the
 * stored lm and rm values; initDefaults sets all twelve stored fields to the same shared table
 * entry.
 */
package util;

/**
 * Adjusts a target's range and resets the stored range and margin values.
 */
public final class RangeAdjuster {

    private static int[] constants;

    private int as, ae, lm, rm, tm, bm, ists, iste, osts, oste, dw, fw;

    public final void adjustRange(RangeTarget target, int a, int b, int c, int d) {
        // The last argument is reduced by constants[1] before the window is set.
        target.setWindow(a, b, c, d - constants[1]);
        target.offset(-target.getLeftEdge(), -target.getWindow());
        target.offset(-lm, -rm);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    public final void initDefaults() {
        as = constants[2]; ae = constants[2]; lm = constants[2]; rm = constants[2];
        tm = constants[2]; bm = constants[2]; ists = constants[2]; iste = constants[2];
        osts = constants[2]; oste = constants[2]; dw = constants[2]; fw = constants[2];
    }
}
