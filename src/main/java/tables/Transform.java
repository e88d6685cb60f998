/*
 * Each process call, when both gates pass, adds a share of total to partial or sixth (chosen by
 * first), resets or caps that value, and rescales total. Then tenth and fifth each trail sixth and
 * partial by fixed-point steps whose leftover carries into the next call.
 */
package tables;

public final class Transform {

    private static int[] constants41;

    public final void process() {
        if (isFlagSet(total) && isValid(partialOk ? 1 : 0)) {
            // advance whichever accumulator is selected, then clamp it
            if (isFlagSet(first ? 1 : 0)) {
                // The increment is total divided by constants41[10], so a total smaller than that
                // divisor adds nothing.
                partial += (total / constants41[10]);
                if (isZero(partial)) {
                    partial = constants41[2];
                } else if (isWithin(partial, fourth)) {
                    partial = fourth;
                } else {
                    fifth = partial;
                }
            } else {
                sixth += (total / constants41[10]);
                if (isZero(sixth)) {
                    sixth = constants41[2];
                } else if (isWithin(sixth, ninth)) {
                    sixth = ninth;
                } else {
                    tenth = sixth;
                }
            }
            // Multiplying before dividing keeps precision in integer arithmetic, though a large
            // total could overflow.
            total = (total * constants41[11] / constants41[8]);
            if (isAbove(total, constants41[10])) {
                if (isWithin(total, constants41[12])) {
                    total = constants41[2];
                }
            }
        }
        // carry the shifted difference since the last update into the running value
        if (hasChanged(tenth, sixth) && isValid(partialOk ? 1 : 0)) {
            // The left-shifted gap accumulates in thirteenth; its right-shifted whole part moves
            // tenth, and the mask keeps the remainder for the next call.
            twelfth = (sixth - tenth) << constants41[6];
            thirteenth += twelfth;
            tenth += (thirteenth >> constants41[13]);
            thirteenth &= constants41[14];
        }
        // Same trailing scheme for fifth toward partial, with fourteenth holding the remainder.
        if (hasChanged(fifth, partial) && isValid(partialOk ? 1 : 0)) {
            eleventh = ((partial - fifth) << constants41[6]);
            fourteenth += eleventh;
            fifth += (fourteenth >> constants41[13]);
            fourteenth &= constants41[14];
        }
    }

}
