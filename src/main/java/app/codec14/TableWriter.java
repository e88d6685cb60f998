/*
 * Runs one update step over shared instance fields each time updateTable is called, in a fixed
 * order of stages. An accumulator feeds bitsTotal, and offset is then moved by its gap to
 * bitsTotal, with a remainder carried in bitsTotalMirror. After that, entries of encodedText19 are
 * adjusted against fillValue or Bounds.minimum, and a countdown may dispatch an event and update
 * the selected StringTable. Every stage indexes the static constants28 array, so it must be
 * assigned before the first call.
 */
package app.codec14;

public final class TableWriter {

    /**
     * Shared by all instances; each stage below reads its values by fixed index.
     */
    private static int[] constants28;

    public final void updateTable() {

        if (checkBit(accumulator) && isTrue(mixState ? 1 : 0)) {
            // The addition to bitsTotal happens inside the test, so bitsTotal grows whenever the
            // outer condition holds, whichever branch follows.
            if (nonZero(bitsTotal += accumulator / constants28[23])) {
                bitsTotal = constants28[1];
                "".length();
                if (-" ".length() >= " ".length()) {
                    return;
                }
            } else if (sameValue(bitsTotal, cursorPosition)) {
                bitsTotal = cursorPosition;
                "".length();
                if ((0x19 ^ 0x1d) <= "".length()) {
                    return;
                }
            } else {
                offset = bitsTotal;
            }
            // Multiplying before dividing keeps integer precision, since 7 * 3 / 2 gives 10 where
            // 7 * (3 / 2) would give 7.
            accumulator = accumulator * constants28[26] / constants28[21];
            if (lessThan(accumulator, constants28[23])) {
                if (sameValue(accumulator, constants28[27])) {
                    accumulator = constants28[1];
                }
            }
        }
        if (isBelow(offset, bitsTotal) && isTrue(mixState ? 1 : 0)) {
            // Subtraction binds tighter than the shift, so the gap bitsTotal - offset is shifted
            // as a whole.
            delta = bitsTotal - offset << constants28[6];
            bitsTotalMirror += delta;
            // Only the part of the running sum above the constants28[10] shift reaches offset. The
            // mask on the next line keeps what remains in bitsTotalMirror for the next call.
            offset += bitsTotalMirror >> constants28[10];
            bitsTotalMirror &= constants28[28];
        }
        if (isTrue(flagA ? 1 : 0)) {
            stepCount += constants28[3];
            int i = constants28[1];
            while (lessThan(i, encodedText19.length)) {
                if (sameValue(encodedText19[i], fillValue)) {
                    encodedText19[i] = fillValue;
                }
                i++;
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            }
            // The last-but-indexed entry is tested once the loop finishes, so the loop has already
            // seen every entry before stepCount can be reset.
            if (isNotEqual(encodedText19[encodedText19.length - constants28[3]], fillValue)) {
                stepCount = constants28[1];
                "".length();
                if ((0xb7 ^ 0xbd ^ (0x81 ^ 0x8f)) == "   ".length()) {
                    return;
                }
            }
        } else {
            stepCount += constants28[3];
            int i = constants28[1];
            while (lessThan(i, encodedText19.length)) {
                // raise each entry to the shared minimum and remember when that happened
                if (lessThan(encodedText19[i], Bounds.minimum)) {
                    encodedText19[i] = Bounds.minimum;
                    // This is overwritten on each raise, so it records the time of the last raise
                    // made in this call.
                    timestamp = System.currentTimeMillis();
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            if (notBelow(encodedText19[encodedText19.length - constants28[3]], Bounds.minimum)) {
                stepCount = constants28[1];
                flagA = constants28[1] != 0;
                flagB = constants28[1] != 0;
                EventHub.dispatch();
                if (checkBit(flagC ? 1 : 0)) {
                    SharedState.pending = constants28[1] != 0;
                    if (isNotNull(TableState.getValue().entry)
                            && isNotNull(TableState.getValue().entry.sizeTable)) {
                        // TableState.getValue() is called again for each access, so the entry that
                        // is cleared is the one it returns at this point.
                        TableState.getValue().entry.sizeTable = null;
                        "".length();
                        if (-(0xa9 ^ 0xad) > 0) {
                            return;
                        }
                    }
                } else if (checkBit(flagE ? 1 : 0) && isPositive(selectedIndex)) {
                    ((StringTable) entries.elementAt(selectedIndex)).update();
                }
            }
        }
        // The right shift of tableIndex is part of the test and runs whenever the first check
        // passes.
        if (checkBit(tableIndex) && nonZero(tableIndex >>= constants28[3])) {
            tableIndex = constants28[1];
        }
        if (isTrue(canCountDown() ? 1 : 0) && isZero(countdown)) {
            countdown -= constants28[3];
            if (isTrue(countdown)) {
                // selectedIndex must be a valid index into slotFlags here, because it is used
                // without a range check.
                if (isTrue(slotFlags[selectedIndex] ? 1 : 0)) {
                    flagA = constants28[3] != 0;
                    flagE = constants28[3] != 0;
                    "".length();
                    if ((0xa6 ^ 0xa2) < 0) {
                        return;
                    }
                } else {
                    EventHub.dispatch();
                    if (isPositive(selectedIndex)) {
                        ((StringTable) entries.elementAt(selectedIndex)).update();
                    }
                }
            }
        }
    }
}
