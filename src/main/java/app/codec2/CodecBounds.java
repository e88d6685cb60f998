/*
 * Advances the shared FrameTimer tick counter and resets it once it passes a limit that grows with
 * screen width, positions up to three widgets on one shared row when the screen is visible and
 * narrower than a threshold, then refreshes two optional views. Every offset comes from the static
 * constants17 table.
 */
package app.codec2;

public final class CodecBounds
        extends BaseComponent
        implements Updatable {
    /**
     * Read by index with no null or length check, so it must be filled before adjustSizes runs.
     */
    private static int[] constants17;

    // Wraps the frame counter, then lays out the widgets along the bottom of the screen.
    @Override
    public final void adjustSizes() {
        // The += stores the new count before the comparison, so the limit check sees the
        // incremented value.
        if (isGreater(FrameTimer.ticks += constants17[7],
                Screen.width
                * constants17[20] + constants17[8])) {
            FrameTimer.ticks = constants17[8];
        }
        if (isTrue(Screen.visible
                ? 1 : 0)
                && isLess(Screen.width,
                constants17[21])) {
            // Each widget is null-checked separately, so any missing one is skipped while the
            // others are still placed.
            if (isNotNull(firstWidget)) {
                firstWidget.x = Screen.width
                        / constants17[2] - constants17[22];
                firstWidget.y = Screen.height
                        - constants17[12];
            }
            if (isNotNull(secondWidget)) {
                secondWidget.x = Screen.width
                        / constants17[2] - constants17[23];
                secondWidget.y = Screen.height
                        - constants17[12];
            }
            if (isNotNull(thirdWidget)) {
                thirdWidget.x = Screen.width
                        / constants17[2] + constants17[24];
                thirdWidget.y = Screen.height
                        - constants17[12];
            }
        }
        // These refreshes run whether or not the layout branch above ran.
        if (isNotNull(firstView)) {
            firstView.refresh();
        }
        if (isNotNull(secondView)) {
            secondView.refresh();
        }
    }

    /**
     * The comparison is strict, so a count exactly equal to the limit does not trigger the reset.
     */
    private static boolean isGreater(int value, int other) {
        return value > other;
    }
}
