/*
 * Steps a scroll position along the vertical or horizontal axis by a velocity and clamps it at
 * both ends. It then decays that velocity and eases smoothScrollX and smoothScrollY toward the
 * real position with fixed-point remainders. All state is held in fields that updateValues reads
 * and rewrites on each call, so it is meant to be called repeatedly.
 */
package util;

/**
 * Moves a position by a decaying velocity along one of two axes and eases the displayed
 * position toward it.
 */
public final class ValueStepper {

    private static int[] constants;

    /**
     * Each call advances one step. While active is false, neither the position nor the smoothed
     * values change.
     */
    public final void updateValues() {
        if (isNonZero(velocity) && isSet(active ? 1 : 0)) {
            if (isNonZero(vertical ? 1 : 0)) {
                scrollY += velocity / constants[10];
                // A position past either end is pinned to that bound, and the smoothed value is
                // left to ease there. Only an in-range position snaps smoothScrollY straight to
                // scrollY.
                if (isNegative(scrollY)) {
                    scrollY = constants[2];
                    "".length();
                    if ((0x4d ^ 0x49) < 0) {
                        return;
                    }
                } else if (isGreater(scrollY, maxScrollY)) {
                    scrollY = maxScrollY;
                    "".length();
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                } else {
                    smoothScrollY = scrollY;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
            } else {
                // The horizontal axis follows the same clamp-or-snap rule as the vertical branch.
                scrollX += velocity / constants[10];
                if (isNegative(scrollX)) {
                    scrollX = constants[2];
                    "".length();
                    if ("   ".length() <= "".length()) {
                        return;
                    }
                } else if (isGreater(scrollX, maxScrollX)) {
                    scrollX = maxScrollX;
                    "".length();
                    if ("".length() != 0) {
                        return;
                    }
                } else {
                    smoothScrollX = scrollX;
                }
            }

            // Decay the velocity and stop it once it falls inside the dead zone.
            velocity = velocity * constants[11] / constants[8];

            // Both comparisons are strict, so a velocity equal to either bound keeps moving.
            if (isLess(velocity, constants[10]) && isGreater(velocity, constants[12])) {
                velocity = constants[2];
            }
        }

        // The displayed X steps toward scrollX. remainderX keeps only the bits masked by
        // constants[14].
        if (differs(smoothScrollX, scrollX) && isSet(active ? 1 : 0)) {
            // The gap is scaled up before it is added, and only the part shifted down by
            // constants[13] is applied. Fractional progress therefore carries across calls.
            deltaX = (scrollX - smoothScrollX) << constants[6];
            remainderX += deltaX;
            smoothScrollX += remainderX >> constants[13];
            remainderX &= constants[14];
        }

        if (differs(smoothScrollY, scrollY) && isSet(active ? 1 : 0)) {
            deltaY = (scrollY - smoothScrollY) << constants[6];
            remainderY += deltaY;
            smoothScrollY += remainderY >> constants[13];
            remainderY &= constants[14];
        }
    }
}
