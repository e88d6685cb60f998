package app.codec11;

public final class ButtonLayout extends BaseLayout implements Updatable {

    private static int[] constants0;

    // Advances the counter and repositions the buttons against the current screen size.
    @Override
    public final void update() {
        // The counter wraps back to its start value once it runs past the scaled screen width.
        if (isGreater(Ticker.counter += constants0[7],
                Screen.width
                * constants0[20] + constants0[8])) {
            Ticker.counter = constants0[8];
        }
        // Buttons move only when the screen is not collapsed and is wide enough; otherwise they
        // keep their last positions.
        if (isZero(Screen.collapsed
                ? 1 : 0)
                && isGreaterOrEqual(Screen.width,
                constants0[21])) {
            if (isNotNull(firstButton)) {
                // All three buttons share one row above the bottom edge, with x offsets from the
                // same fraction of the width.
                firstButton.x = Screen.width
                        / constants0[2] - constants0[22];
                firstButton.y = Screen.height
                        - constants0[12];
            }
            if (isNotNull(secondButton)) {
                secondButton.x = Screen.width
                        / constants0[2] - constants0[23];
                secondButton.y = Screen.height
                        - constants0[12];
            }
            if (isNotNull(thirdButton)) {
                thirdButton.x = Screen.width
                        / constants0[2] + constants0[24];
                thirdButton.y = Screen.height
                        - constants0[12];
            }
        }
        // Widgets refresh on every update, even when the buttons were not moved.
        if (isNotNull(firstWidget)) {
            firstWidget.refresh();
        }
        if (isNotNull(secondWidget)) {
            secondWidget.refresh();
        }
    }

    /**
     * Strict comparison, so a counter exactly at the limit does not wrap.
     */
    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }
}
