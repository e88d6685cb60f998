/*
 * Decides whether a candidate qualifies by checking it against slots held in ScreenState. A
 * candidate with both flags set decides for itself through resolve. Otherwise the primary slots
 * are used when ScreenState.primary exists, and the secondary slots when it does not. Each slot is
 * gated by a ScreenState.hitTest call, and a passing test writes savedFlag before the candidate,
 * enabled and visible are checked. Every result and offset is read from the static constantTable2,
 * which must be assigned before evaluate is called.
 */
package core;

public class CandidateEvaluator {
    /**
     * Supplies every return value, shift amount, offset and savedFlag value used here; indices up
     * to 9 are read, so a shorter or unassigned table makes evaluate throw.
     */
    private static int[] constantTable2;

    /**
     * Returns the result of comparing a table entry with zero, so what each branch's result means
     * depends on the table contents.
     */
    public static boolean evaluate(Candidate candidate) {
        if (isNull(candidate)) {
            return constantTable2[4] != 0;
        }
        // Both flags must be nonzero for resolve to decide; then no hit test runs.
        if (isNonZero(candidate.firstFlag)
                && isNonZero(candidate.secondFlag)) {
            return candidate.resolve();
        }
        // Primary slots are tried in order first, second, third, and a slot whose hit test fails
        // is skipped.
        if (isNotNull(ScreenState.primary)) {
            // Shift binds looser than subtraction, so x is (screenWidth - boxWidth) shifted right
            // by constantTable2[0]; the y, width and height arguments match every other hit test.
            if (isNotNull(ScreenState.primary.first)
                    && isNonZero(ScreenState.hitTest(ScreenState.screenWidth
                    - ScreenState.boxWidth
                    >> constantTable2[0],
                    ScreenState.screenHeight
                    - ScreenState.boxHeight
                    - constantTable2[3],
                    ScreenState.boxWidth,
                    ScreenState.boxHeight
                    + constantTable2[8]) ? 1 : 0)) {
                // savedFlag is written even when the candidate then fails to match, so a later
                // passing slot overwrites it.
                savedFlag = constantTable2[0];
                if (isSame(candidate,
                        ScreenState.primary.first)
                        && isNonZero(ScreenState.enabled
                        ? 1 : 0)
                        && isNonZero(ScreenState.visible
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            if (isNotNull(ScreenState.primary.second)
                    && isNonZero(ScreenState.hitTest(constantTable2[4],
                    ScreenState.screenHeight
                    - ScreenState.boxHeight
                    - constantTable2[3],
                    ScreenState.boxWidth,
                    ScreenState.boxHeight
                    + constantTable2[8]) ? 1 : 0)) {
                savedFlag = constantTable2[4];
                if (isSame(candidate,
                        ScreenState.primary.second)
                        && isNonZero(ScreenState.enabled
                        ? 1 : 0)
                        && isNonZero(ScreenState.visible
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            // Unlike the first two slots, a passing hit test on this slot always ends evaluation.
            if (isNotNull(ScreenState.primary.third)
                    && isNonZero(ScreenState.hitTest(ScreenState.screenWidth
                    - ScreenState.boxWidth,
                    ScreenState.screenHeight
                    - ScreenState.boxHeight
                    - constantTable2[3],
                    ScreenState.boxWidth,
                    ScreenState.boxHeight
                    + constantTable2[8]) ? 1 : 0)) {
                savedFlag = constantTable2[9];
                // && binds tighter than ||, so this reads as (not the third slot and not the
                // context target) or disabled or hidden.
                if (isNotSame(candidate,
                        ScreenState.primary.third)
                        && !isSame(candidate,
                        Context.current().target)
                        || !isNonZero(ScreenState.enabled
                        ? 1 : 0)
                        || !isNonZero(ScreenState.visible
                        ? 1 : 0)) {
                    return constantTable2[4] != 0;
                }
                return constantTable2[0] != 0;
            }
        } else {
            // ScreenState.secondary is dereferenced without a null test. The candidate check comes
            // first, so hitTest runs only for a matching candidate.
            if (isSame(candidate,
                    ScreenState.secondary.first)
                    && isNonZero(ScreenState.hitTest(constantTable2[4],
                    ScreenState.screenHeight
                    - ScreenState.boxHeight
                    - constantTable2[3],
                    ScreenState.boxWidth,
                    ScreenState.boxHeight
                    + constantTable2[8]) ? 1 : 0)) {
                savedFlag = constantTable2[4];
                if (isNonZero(ScreenState.enabled
                        ? 1 : 0)
                        && isNonZero(ScreenState.visible
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            if (isSame(candidate,
                    ScreenState.secondary.fourth)
                    && isNonZero(ScreenState.hitTest(ScreenState.screenWidth
                    - ScreenState.boxWidth,
                    ScreenState.screenHeight
                    - ScreenState.boxHeight
                    - constantTable2[3],
                    ScreenState.boxWidth,
                    ScreenState.boxHeight
                    + constantTable2[8]) ? 1 : 0)) {
                savedFlag = constantTable2[9];
                if (isNonZero(ScreenState.enabled
                        ? 1 : 0)
                        && isNonZero(ScreenState.visible
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            // Matches when the candidate is secondary.third or Settings.selection is non-null, and
            // it uses the same shifted x as the first primary slot.
            if ((!isNotSame(candidate,
                    ScreenState.secondary.third)
                    || isNotNull(Settings.selection))
                    && isNonZero(ScreenState.hitTest(ScreenState.screenWidth
                    - ScreenState.boxWidth
                    >> constantTable2[0],
                    ScreenState.screenHeight
                    - ScreenState.boxHeight
                    - constantTable2[3],
                    ScreenState.boxWidth,
                    ScreenState.boxHeight
                    + constantTable2[8]) ? 1 : 0)) {
                savedFlag = constantTable2[0];
                if (isNonZero(ScreenState.enabled
                        ? 1 : 0)
                        && isNonZero(ScreenState.visible
                        ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
                return constantTable2[4] != 0;
            }
        }
        // Reached when no slot returned, including a matching first or second slot that was
        // disabled or hidden.
        return constantTable2[4] != 0;
    }
}
