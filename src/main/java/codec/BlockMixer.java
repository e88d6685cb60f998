package codec;

public final class BlockMixer
{
    /**
     * process reads indices 2, 6 and 8 to 14, so this array must hold at least 15 entries.
     */
    private static int[] constants;

    /**
     * Advances the scroll state by one step: applies the remaining fling velocity
     * to the active axis, clamps the position and lets the velocity decay, then
     * moves the rendered positions toward the current scroll positions.
     */
    public final void process() {
        if (isNonZero(scrollVelocity)
                && isZero(dragging
                ? 1 : 0)) {
            // A fling moves only one axis per step, chosen by the horizontal flag.
            if (isNonZero(horizontal
                    ? 1 : 0)) {
                scrollX += scrollVelocity
                        / constants[10];
                if (isNegative(scrollX)) {
                    scrollX = constants[2];
                    "".length();
                    if ((0x4d ^ 0x49) < 0) {
                        return;
                    }
                } else if (isGreater(scrollX,
                        maxScrollX)) {
                    scrollX = maxScrollX;
                    "".length();
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                } else {
                    // The rendered position is synced only when the new position is in bounds; a
                    // clamped position is approached in the steps below.
                    renderedScrollX = scrollX;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
            } else {
                scrollY += scrollVelocity
                        / constants[10];
                if (isNegative(scrollY)) {
                    scrollY = constants[2];
                    "".length();
                    if ("   ".length() <= "".length()) {
                        return;
                    }
                } else if (isGreater(scrollY,
                        maxScrollY)) {
                    scrollY = maxScrollY;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    renderedScrollY = scrollY;
                }
            }
            // let the fling velocity decay and stop it once it is small enough
            scrollVelocity = scrollVelocity
                    * constants[11] / constants[8];
            // A velocity strictly between constants[12] and constants[10] is zeroed so the fling
            // ends.
            if (isLess(scrollVelocity,
                    constants[10])
                    && isGreater(scrollVelocity,
                    constants[12])) {
                scrollVelocity = constants[2];
            }
        }
        if (notEqual(renderedScrollY,
                scrollY)
                && isZero(dragging
                ? 1 : 0)) {
            // The gap is shifted up before it is added to remainderY, which persists between
            // calls.
            deltaY = scrollY
                    - renderedScrollY
                    << constants[6];
            remainderY += deltaY;
            renderedScrollY += remainderY
                    >> constants[13];
            remainderY &= constants[14];
            renderedScrollY = scrollY;
        }
        // The X axis uses the same steps as Y.
        if (notEqual(renderedScrollX,
                scrollX)
                && isZero(dragging
                ? 1 : 0)) {
            deltaX = scrollX
                    - renderedScrollX
                    << constants[6];
            remainderX += deltaX;
            renderedScrollX += remainderX
                    >> constants[13];
            remainderX &= constants[14];
            renderedScrollX = scrollX;
        }
    }
}
