/*
 * Decides whether an operand meets a constraint. Checks run in order: a null operand, then an
 * operand with both masks set (which resolves itself), then screen-rectangle slots taken from
 * Lookup.upperBound or, when that is absent, from Lookup.lowerBound. Each rectangle test that
 * passes writes a table entry into pendingBits before the operand and input flags are compared.
 * Every outcome other than resolve() is whether some constantTable2 entry is nonzero, so that
 * table must be filled before any call.
 */
package app;

public class BitConstraintChecker {

    /**
     * Supplies the shift amount, offsets, pendingBits values and boolean results used below; this
     * class reads it but never assigns it.
     */
    private static int[] constantTable2;

    // Null operands never match; operands with both masks set decide for themselves.
    public static boolean matchesConstraint(Operand operand) {
        // The null case depends only on entry 4 and returns before any operand field is read.
        if (isNull(operand)) {
            return constantTable2[4] != 0;
        } else if (isSet(operand.lowMask) && isSet(operand.highMask)) {
            return operand.resolve();
        } else if (isNotNull(Lookup.upperBound)) {
            // Subtraction binds tighter than >>, so x = (screenWidth - boxWidth) >> entry 0; for
            // example, width 800, box 200 and shift 1 give x = 300.
            if (isNotNull(Lookup.upperBound.bitsA)
                    && isSet(
                            Lookup.inBounds(
                                            Lookup.screenWidth - boxWidth >> constantTable2[0],
                                            Lookup.screenHeight - boxHeight - constantTable2[3],
                                            boxWidth,
                                            boxHeight + constantTable2[8])
                                    ? 1
                                    : 0)) {
                // Written as soon as the rectangle passes, even if the match below fails, so a
                // later passing slot overwrites it.
                pendingBits = constantTable2[0];
                // Failing this check falls through to slot B instead of returning.
                if (isSame(operand, Lookup.upperBound.bitsA)
                        && isSet(Lookup.inputActive ? 1 : 0)
                        && isSet(Lookup.inputAllowed ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            if (isNotNull(Lookup.upperBound.bitsB)
                    && isSet(
                            Lookup.inBounds(
                                            constantTable2[4],
                                            Lookup.screenHeight - boxHeight - constantTable2[3],
                                            boxWidth,
                                            boxHeight + constantTable2[8])
                                    ? 1
                                    : 0)) {
                pendingBits = constantTable2[4];
                if (isSame(operand, Lookup.upperBound.bitsB)
                        && isSet(Lookup.inputActive ? 1 : 0)
                        && isSet(Lookup.inputAllowed ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            if (isNotNull(Lookup.upperBound.bitsC)
                    && isSet(
                            Lookup.inBounds(
                                            Lookup.screenWidth - boxWidth,
                                            Lookup.screenHeight - boxHeight - constantTable2[3],
                                            boxWidth,
                                            boxHeight + constantTable2[8])
                                    ? 1
                                    : 0)) {
                // Once this rectangle passes, slot C always returns, so entry 9 is the last
                // pendingBits value on this path.
                pendingBits = constantTable2[9];
                // Because && binds tighter than ||, this rejects if either input flag is off, or
                // if the operand differs from slot C and is also not the StateHolder entry.
                if (isDifferent(operand, Lookup.upperBound.bitsC)
                                && !isSame(operand, StateHolder.instance().entry)
                        || !isSet(Lookup.inputActive ? 1 : 0)
                        || !isSet(Lookup.inputAllowed ? 1 : 0)) {
                    return constantTable2[4] != 0;
                }
                return constantTable2[0] != 0;
            }
        } else {
            // Lower-bound slots A, D and C reuse the same three x positions as the upper-bound
            // slots, but the slot identity is checked before the rectangle.
            if (isSame(operand, Lookup.lowerBound.bitsA)
                    && isSet(
                            Lookup.inBounds(
                                            constantTable2[4],
                                            Lookup.screenHeight - boxHeight - constantTable2[3],
                                            boxWidth,
                                            boxHeight + constantTable2[8])
                                    ? 1
                                    : 0)) {
                pendingBits = constantTable2[4];
                if (isSet(Lookup.inputActive ? 1 : 0) && isSet(Lookup.inputAllowed ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            if (isSame(operand, Lookup.lowerBound.bitsD)
                    && isSet(
                            Lookup.inBounds(
                                            Lookup.screenWidth - boxWidth,
                                            Lookup.screenHeight - boxHeight - constantTable2[3],
                                            boxWidth,
                                            boxHeight + constantTable2[8])
                                    ? 1
                                    : 0)) {
                pendingBits = constantTable2[9];
                if (isSet(Lookup.inputActive ? 1 : 0) && isSet(Lookup.inputAllowed ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
            }
            // The identity condition holds when the operand does not differ from slot C, or
            // whenever Lookup.fallbackTarget is present; the rectangle must pass in both cases.
            if ((!isDifferent(operand, Lookup.lowerBound.bitsC)
                            || isNotNull(Lookup.fallbackTarget))
                    && isSet(
                            Lookup.inBounds(
                                            Lookup.screenWidth - boxWidth >> constantTable2[0],
                                            Lookup.screenHeight - boxHeight - constantTable2[3],
                                            boxWidth,
                                            boxHeight + constantTable2[8])
                                    ? 1
                                    : 0)) {
                pendingBits = constantTable2[0];
                if (isSet(Lookup.inputActive ? 1 : 0) && isSet(Lookup.inputAllowed ? 1 : 0)) {
                    return constantTable2[0] != 0;
                }
                // Unlike the earlier lower-bound slots, this one returns even when an input flag
                // is off.
                return constantTable2[4] != 0;
            }
        }
        // Reached when no slot returned, for example when every upper-bound rectangle test fails.
        return constantTable2[4] != 0;
    }
}
