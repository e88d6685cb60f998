package codec;

public final class StateMachine {

    /**
     * Must be filled before process runs. Indexes up to 14 are read, so it needs at least 15
     * entries.
     */
    private static int[] constants41;

    // -----------------------------------------------------------------------
    // Main process method
    // -----------------------------------------------------------------------

    /**
     * Executes one cycle of the state machine logic. Examines the current state
     * of various fields and conditionally updates them based on comparisons,
     * arithmetic operations, and shift operations.
     */
    public final void process() {
        // Section 1: distributes the impulse to the primary or secondary channel
        if (isActive(impulse) && isEnabled(enabled ? 1 : 0)) {
            if (isActive(primarySelected ? 1 : 0)) {
                // Compute and accumulate a divided value
                primaryTarget += impulse / constants41[10];
                if (isZero(primaryTarget)) {
                    primaryTarget = constants41[2];
                } else if (lessThan(primaryTarget,
                        primaryLimit)) {
                    primaryTarget = primaryLimit;
                } else {
                    // Reached only when the target was neither reset nor clamped, so a corrected
                    // target is not copied to the current value this cycle.
                    primaryCurrent = primaryTarget;
                }
            } else {
                secondaryTarget += impulse / constants41[10];
                if (isZero(secondaryTarget)) {
                    secondaryTarget = constants41[2];
                } else if (lessThan(secondaryTarget,
                        secondaryLimit)) {
                    secondaryTarget = secondaryLimit;
                } else {
                    secondaryCurrent = secondaryTarget;
                }
            }
            // Compute final scaled value
            impulse = impulse * constants41[11]
                    / constants41[8];
            if (greaterThan(impulse,
                    constants41[10])
                    && lessThan(impulse,
                    constants41[12])) {
                impulse = constants41[2];
            }
        }

        // Section 2: shift-based smoothing of the secondary channel
        if (!equalsValue(secondaryCurrent, secondaryTarget)
                && isEnabled(enabled ? 1 : 0)) {
            // Subtraction binds tighter than the shift, so the whole difference is scaled.
            secondaryDelta = secondaryTarget - secondaryCurrent
                    << constants41[6];
            secondaryAccumulator += secondaryDelta;
            // The arithmetic shift keeps the sign of the accumulator.
            secondaryCurrent += secondaryAccumulator >> constants41[13];
            // Only the masked bits stay in the accumulator and carry into the next cycle.
            secondaryAccumulator &= constants41[14];
        }

        // Section 3: shift-based smoothing of the primary channel
        if (!equalsValue(primaryCurrent, primaryTarget)
                && isEnabled(enabled ? 1 : 0)) {
            primaryDelta = primaryTarget - primaryCurrent
                    << constants41[6];
            primaryAccumulator += primaryDelta;
            primaryCurrent += primaryAccumulator >> constants41[13];
            primaryAccumulator &= constants41[14];
        }
    }
}
