/*
 * Moves a primary and a secondary value by a shared pending delta, then lets each applied copy
 * follow its value. The delta goes to one value only, chosen by primaryAxis, scaled down and then
 * held in by a reset or a limit. Each applied copy then moves toward its value in fixed-point
 * steps, carrying a remainder between calls.
 */
package util;

public final class Checksum {
    /**
     * process reads indices 2, 6, 8 and 10 through 14, so the array must be set and long enough
     * first.
     */
    private static int[] constants41;

    public final void process() {
        // Add the pending delta to the selected axis and keep that axis within its bounds.
        if (checkSingle(pendingDelta) && checkBit(active ? 1 : 0)) {

            if (checkSingle(primaryAxis ? 1 : 0)) {
                // Integer division truncates, so a delta smaller in size than constants41[10] adds
                // nothing.
                primaryValue += pendingDelta / constants41[10];
                if (checkZero(primaryValue)) {
                    primaryValue = constants41[2];
                } else if (checkRange(primaryValue, primaryLimit)) {
                    primaryValue = primaryLimit;
                } else {
                    // The applied value jumps straight to the value only when neither bound check
                    // fires.
                    primaryApplied = primaryValue;
                }
            } else {
                secondaryValue += pendingDelta / constants41[10];
                if (checkZero(secondaryValue)) {
                    secondaryValue = constants41[2];
                } else if (checkRange(secondaryValue, secondaryLimit)) {
                    secondaryValue = secondaryLimit;
                } else {
                    secondaryApplied = secondaryValue;
                }
            }

            // Let the pending delta decay and drop it once it is small enough.
            pendingDelta = pendingDelta * constants41[11] / constants41[8];

            // Both checks must hold before the decayed delta is zeroed.
            if (checkPair(pendingDelta, constants41[10])) {
                if (checkRange(pendingDelta, constants41[12])) {
                    pendingDelta = constants41[2];
                }
            }
        }

        // Carry the shifted difference into the remainder, apply its whole part and keep the rest.
        if (checkOrder(secondaryApplied, secondaryValue)) {
            if (checkBit(active ? 1 : 0)) {

                // Shifted bits left in secondaryRemainder after the mask carry into later calls,
                // so small gaps still add up over time.
                secondaryStep = (secondaryValue - secondaryApplied) << constants41[6];
                secondaryRemainder += secondaryStep;
                secondaryApplied += secondaryRemainder >> constants41[13];
                secondaryRemainder &= constants41[14];
            }
        }

        if (checkOrder(primaryApplied, primaryValue)) {
            if (checkBit(active ? 1 : 0)) {

                // Same carry as the secondary axis above.
                primaryStep = (primaryValue - primaryApplied) << constants41[6];
                primaryRemainder += primaryStep;
                primaryApplied += primaryRemainder >> constants41[13];
                primaryRemainder &= constants41[14];
            }
        }
    }

}
