/**
 * Advances one update of a momentum scroll. While not dragging, a nonzero scrollVelocity pushes
 * the target offset along the axis chosen by horizontal, and the target is clamped to the range
 * from constants[2] up to the maximum. The velocity then decays. Independently, scrollX and
 * scrollY ease toward their targets through fixed-point remainders that persist across calls, so
 * process is meant to be called repeatedly.
 */
public final class Codec6Processor {
    private static int[] constants;

    public final void process() {
        if (isNonZero(scrollVelocity)
                && isZero(dragging
                ? 1 : 0)) {
            if (isNonZero(horizontal
                    ? 1 : 0)) {
                // Only one axis gets momentum per call, and the velocity is divided by
                // constants[10] with integer truncation before it is added.
                targetScrollX += scrollVelocity
                        / constants[10];
                // A target that is clamped is not copied to scrollX, so the easing block below
                // moves scrollX there gradually. An in-range target is copied at once.
                if (isNegative(targetScrollX)) {
                    targetScrollX = constants[2];
                    "".length();
                    if ((0x4d ^ 0x49) < 0) {
                        return;
                    }
                } else if (isGreater(targetScrollX,
                        maxScrollX)) {
                    targetScrollX = maxScrollX;
                    "".length();
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                } else {
                    scrollX = targetScrollX;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
            } else {
                // The vertical axis follows the same clamp-or-copy rule, using maxScrollY as its
                // upper bound.
                targetScrollY += scrollVelocity
                        / constants[10];
                if (isNegative(targetScrollY)) {
                    targetScrollY = constants[2];
                    "".length();
                    if ("   ".length() <= "".length()) {
                        return;
                    }
                } else if (isGreater(targetScrollY,
                        maxScrollY)) {
                    targetScrollY = maxScrollY;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    scrollY = targetScrollY;
                }
            }
            // Velocity decays each update and stops once it falls inside the small dead zone.
            scrollVelocity = scrollVelocity
                    * constants[11] / constants[8];
            if (isLess(scrollVelocity,
                    constants[10])
                    && isGreater(scrollVelocity,
                    constants[12])) {
                scrollVelocity = constants[2];
            }
        }
        if (isNotEqual(scrollY,
                targetScrollY)
                && isZero(dragging
                ? 1 : 0)) {
            // Fixed-point step toward the target; the remainder keeps the fractional part.
            scrollStepY = targetScrollY
                    - scrollY
                    << constants[6];
            // The difference is scaled up by constants[6] bits. The bits above constants[13] move
            // the position, and the mask keeps the low bits, so the fractional part carries into
            // the next call.
            scrollRemainderY += scrollStepY;
            scrollY += scrollRemainderY
                    >> constants[13];
            scrollRemainderY &= constants[14];
        }
        if (isNotEqual(scrollX,
                targetScrollX)
                && isZero(dragging
                ? 1 : 0)) {
            // The horizontal easing mirrors the vertical easing, using its own remainder, so each
            // axis keeps its own fractional carry.
            scrollStepX = targetScrollX
                    - scrollX
                    << constants[6];
            scrollRemainderX += scrollStepX;
            scrollX += scrollRemainderX
                    >> constants[13];
            scrollRemainderX &= constants[14];
        }
    }
}
